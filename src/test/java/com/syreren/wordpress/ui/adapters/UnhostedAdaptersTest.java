package com.syreren.wordpress.ui.adapters;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syreren.wordpress.R;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.activities.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adapters that no screen of the app hosts yet: each binds what it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class UnhostedAdaptersTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchCardShowsThePostAndOpensItsDetail() {
        Post post = new Gson().fromJson("{\"id\":7,\"title\":\"Rain all week\",\"date\":\"2017-05-03 07:00:00\","
                + "\"categories\":[{\"title\":\"Weather\"}],\"attachments\":[{\"url\":\"\"}]}", Post.class);
        Post noAttachment = new Gson().fromJson("{\"title\":\"Dry spell\"}", Post.class);
        Post noAddress = new Gson().fromJson("{\"title\":\"Fog\",\"attachments\":[{}]}", Post.class);
        SearchNewsAdapter adapter = new SearchNewsAdapter(context, new ArrayList<>(Arrays.asList(post, noAttachment, noAddress)));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder((SearchNewsAdapter.NewsItemViewHolder) holder, 0);
        assertEquals("Rain all week", text(holder.itemView, R.id.tvNewsTitle));
        assertEquals("Weather", text(holder.itemView, R.id.newscCategory));
        assertEquals("2017-05-03 07:00:00", text(holder.itemView, R.id.textView18));

        holder.itemView.findViewById(R.id.newsLayout).performClick();
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Rain all week", ((Post) intent.getParcelableExtra("news")).getTitle());

        // A post without an attachment, or whose attachment has no address, binds with the placeholder.
        adapter.bindViewHolder((SearchNewsAdapter.NewsItemViewHolder) holder, 1);
        assertEquals("Dry spell", text(holder.itemView, R.id.tvNewsTitle));
        adapter.bindViewHolder((SearchNewsAdapter.NewsItemViewHolder) holder, 2);
        assertEquals("Fog", text(holder.itemView, R.id.tvNewsTitle));
    }

    @Test
    public void drawerItemShowsItsTitleAndIcon() {
        NavigationDrawerItemsAdapter adapter = new NavigationDrawerItemsAdapter(
                new int[]{R.drawable.placeholder, R.drawable.ic_notification}, new String[]{"Home", "Alerts"}, context);
        View row = adapter.getView(1, null, new FrameLayout(context));
        assertEquals("Alerts", text(row, R.id.textView6));
        assertEquals(R.drawable.ic_notification,
                shadowOf(((ImageView) row.findViewById(R.id.imageView4)).getDrawable()).getCreatedFromResId());
        assertEquals("Home", text(adapter.getView(0, row, null), R.id.textView6));
    }
}
