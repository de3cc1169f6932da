/*
 * Starts MainActivity under Robolectric and checks the first screen against the fixture's site. It
 * checks the six tab titles in order and that the drawer rows show DrawerItems.mainDrawerTitles.
 * It also checks that the About menu item starts AboutActivity, whose screen shows the app_version
 * string.
 */
package com.syreren.wordpress.ui;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.syreren.wordpress.R;
import com.syreren.wordpress.SiteFixture;
import com.syreren.wordpress.data.DrawerItems;
import com.syreren.wordpress.ui.activities.AboutActivity;
import com.syreren.wordpress.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends SiteFixture {

    @Test
    public void startShowsTabsAndDrawerAndOpensAbout() {
        // setupActivity takes the activity through create, start, resume and visible, so the
        // drawer has laid out its rows before the checks.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        String[] titles = new String[tabs.getCount()];
        for (int i = 0; i < titles.length; i++) {
            // getPageTitle gives a CharSequence, hence toString before comparing with strings.
            titles[i] = tabs.getPageTitle(i).toString();
        }
        assertEquals(Arrays.asList("All Updates", "Featured", "Food", "Lifestyle", "Mixed", "Music"),
                Arrays.asList(titles));

        RecyclerView drawer = (RecyclerView) activity.findViewById(R.id.drawerRecyclerView);
        assertEquals(DrawerItems.mainDrawerTitles.length, drawer.getAdapter().getItemCount());
        // Only laid-out rows exist as children, so the loop checks the shown rows; more than three
        // makes that check cover a meaningful share of the titles.
        assertTrue(drawer.getChildCount() > 3);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            assertEquals(DrawerItems.mainDrawerTitles[i], text(drawer.getChildAt(i), R.id.drawerItem));
        }

        shadowOf(activity).clickMenuItem(R.id.about);
        // Robolectric records started intents instead of launching them; this is the one the About
        // click produced.
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The About screen is built from the recorded intent, as a real launch would.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // textView21 is the About screen's view expected to hold the version text.
        assertEquals(activity.getString(R.string.app_version), text(root(aboutActivity), R.id.textView21));
    }
}
