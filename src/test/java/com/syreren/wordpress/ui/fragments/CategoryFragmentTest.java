package com.syreren.wordpress.ui.fragments;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syreren.wordpress.R;
import com.syreren.wordpress.SiteFixture;
import com.syreren.wordpress.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CategoryFragmentTest extends SiteFixture {

    private View featuredTab() throws Exception {
        View page = page(Robolectric.setupActivity(MainActivity.class), Category1Fragment.class);
        waitForList(page);
        return page;
    }

    private static List<String> titles(View page) {
        RecyclerView list = list(page);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tvNewsTitle));
        }
        return titles;
    }

    @Test
    public void tabsListOnlyTheirCategoryAndEachPostOnce() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View featured = page(activity, Category1Fragment.class);
        waitForList(featured);
        assertEquals(Arrays.asList("City council opens the new riverside park", "Night trains come back"),
                titles(featured));

        // The choir post is filed under both "Music" and "Music Videos".
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(5);
        View music = page(activity, Category5Fragment.class);
        waitForList(music);
        assertEquals(Arrays.asList("The choir that sings in the metro", "Festival line-up announced"),
                titles(music));
    }

    @Test
    public void statusNotOkShowsTheServerError() throws Exception {
        answerEverything(200, "{\"status\":\"error\"}");
        assertEquals("Something went wrong in the server", text(featuredTab(), R.id.errorTextView));
    }

    @Test
    public void httpErrorShowsTheServerError() throws Exception {
        answerEverything(500, "");
        assertEquals("Something went wrong in the server", text(featuredTab(), R.id.errorTextView));
    }

    @Test
    public void noPostsSaysThereIsNotMuch() throws Exception {
        answerEverything(200, "{\"status\":\"ok\",\"posts\":[]}");
        assertEquals("Not much under this category for now. Check again in a moment",
                text(featuredTab(), R.id.errorTextView));
    }

    @Test
    public void noPostOfTheCategorySaysThereIsNotMuch() throws Exception {
        answerEverything(200, "{\"status\":\"ok\",\"posts\":[{\"id\":1,\"title\":\"Rain\","
                + "\"categories\":[{\"title\":\"Weather\"}]}]}");
        View page = featuredTab();
        assertEquals("Not much under this category for now. Check again in a moment",
                text(page, R.id.errorTextView));
        assertEquals(null, list(page).getAdapter());
    }

    @Test
    public void failedRequestSaysSomethingWentWrongUntilAPullLoads() throws Exception {
        pointAtNothing();
        View page = featuredTab();
        assertEquals("Something went wrong.", text(page, R.id.errorTextView));

        pointAtSite();
        pullToRefresh(page);
        waitUntilListed(page);
        assertEquals(2, list(page).getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.errorTextView).getVisibility());
    }
}
