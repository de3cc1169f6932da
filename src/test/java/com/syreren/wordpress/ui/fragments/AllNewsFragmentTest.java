package com.syreren.wordpress.ui.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syreren.wordpress.R;
import com.syreren.wordpress.SiteFixture;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.activities.MainActivity;
import com.syreren.wordpress.utils.ConfigUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AllNewsFragmentTest extends SiteFixture {

    private View allUpdates() throws Exception {
        View page = page(Robolectric.setupActivity(MainActivity.class), AllNewsFragment.class);
        waitForList(page);
        return page;
    }

    @Test
    public void postsFillTheGridWithALargeFirstRowAndAnExtraAdRow() throws Exception {
        View page = allUpdates();

        RecyclerView.Adapter grid = list(page).getAdapter();
        // The ad row is an extra row: the post at AD_POSITION shows one row lower.
        List<Post> posts = sitePosts();
        assertEquals(posts.size() + 1, grid.getItemCount());
        RecyclerView.ViewHolder row = grid.createViewHolder(list(page), grid.getItemViewType(ConfigUtils.AD_POSITION + 1));
        grid.bindViewHolder(row, ConfigUtils.AD_POSITION + 1);
        assertEquals(posts.get(ConfigUtils.AD_POSITION).getTitle(), text(row.itemView, R.id.tvNewsTitle));
        assertEquals("City council opens the new riverside park",
                text(list(page).findViewHolderForAdapterPosition(0).itemView, R.id.tvNewsTitle));
        assertEquals(1, grid.getItemViewType(0));
        assertEquals(2, grid.getItemViewType(1));
        assertEquals(3, grid.getItemViewType(ConfigUtils.AD_POSITION));
        assertEquals(View.GONE, page.findViewById(R.id.errorTextView).getVisibility());
    }

    @Test
    public void offlineOffersRetryWhichLoadsAndClearsTheMessage() throws Exception {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);
        connectivity.setActiveNetworkInfo(null);

        View page = allUpdates();
        assertEquals("No network connection. Connect to network and retry", text(page, R.id.errorTextView));
        assertEquals(View.VISIBLE, page.findViewById(R.id.retryButton).getVisibility());

        connectivity.setActiveNetworkInfo(online);
        page.findViewById(R.id.retryButton).performClick();
        waitUntilListed(page);
        assertEquals(View.GONE, page.findViewById(R.id.errorTextView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.retryButton).getVisibility());
    }

    @Test
    public void statusNotOkShowsTheServerErrorAndRetry() throws Exception {
        answerEverything(200, "{\"status\":\"error\"}");
        View page = allUpdates();
        assertEquals("Something went wrong in the server", text(page, R.id.errorTextView));
        assertEquals(View.VISIBLE, page.findViewById(R.id.retryButton).getVisibility());
    }

    @Test
    public void httpErrorShowsTheServerError() throws Exception {
        answerEverything(500, "");
        assertEquals("Something went wrong in the server", text(allUpdates(), R.id.errorTextView));
    }

    @Test
    public void noPostsSaysThereIsNotMuch() throws Exception {
        answerEverything(200, "{\"status\":\"ok\",\"posts\":[]}");
        assertEquals("Not much under this category for now. Check again in a moment",
                text(allUpdates(), R.id.errorTextView));
    }

    @Test
    public void failedRequestSaysSomethingWentWrong() throws Exception {
        pointAtNothing();
        assertEquals("Something went wrong.", text(allUpdates(), R.id.errorTextView));
    }
}
