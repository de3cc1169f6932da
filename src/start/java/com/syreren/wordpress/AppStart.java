package com.syreren.wordpress;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syreren.wordpress.data.RestAdapter;
import com.syreren.wordpress.ui.activities.MainActivity;
import com.syreren.wordpress.ui.fragments.AllNewsFragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.WordPressSite;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: the stand-in site on a loopback port, RestAdapter pointed at it, and the
 * launcher run under Robolectric, the app's host. It prints what the first screen shows.
 * Not a test: mvn -B -q test-compile exec:exec runs its main.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) throws Exception {
        WordPressSite site = new WordPressSite(WordPressSite.DATA_FILE);
        // The property is set before the launcher starts, so every API the app creates points at
        // this site.
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, site.start(0));
        // This runs the @Test below under RobolectricTestRunner, which provides the Android
        // environment the activity needs.
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        site.stop();
        // The exit code reports success. System.exit also ends any threads still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewPager viewPager = (ViewPager) activity.findViewById(R.id.viewPager);
        System.out.println("Tabs:");
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            System.out.println("  " + viewPager.getAdapter().getPageTitle(i));
        }

        System.out.println("Drawer:");
        for (String title : rowTexts((RecyclerView) activity.findViewById(R.id.drawerRecyclerView), R.id.drawerItem)) {
            System.out.println("  " + title);
        }

        // The All Updates tab is the pager's first page; its list fills once the site answers.
        View allUpdates = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllNewsFragment) {
                allUpdates = fragment.getView();
            }
        }
        // If no AllNewsFragment is attached, allUpdates is still null and this line throws.
        RecyclerView news = (RecyclerView) allUpdates.findViewById(R.id.newsRecyclerView);
        TextView error = (TextView) allUpdates.findViewById(R.id.errorTextView);
        // This waits up to 20 seconds for either the list or the error message. It idles the main
        // looper so answers get delivered.
        for (long end = System.currentTimeMillis() + 20000;
             news.getAdapter() == null && error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("All Updates:");
        if (news.getAdapter() == null) {
            System.out.println("  " + error.getText());
        } else {
            for (String title : rowTexts(news, R.id.tvNewsTitle)) {
                // A row without a title view, such as an ad row, prints as (ad).
                System.out.println("  " + (title == null ? "(ad)" : title));
            }
        }
    }

    /**
     * Binds every row of the list, shown or scrolled off, and reads the given view of each.
     */
    private static String[] rowTexts(RecyclerView list, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] texts = new String[adapter.getItemCount()];
        for (int i = 0; i < texts.length; i++) {
            // Rows are bound straight through the adapter, so rows never laid out are read too. A
            // row lacking the view gives null.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = (TextView) holder.itemView.findViewById(textId);
            texts[i] = text == null ? null : text.getText().toString();
        }
        return texts;
    }
}
