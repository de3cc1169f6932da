package com.syreren.wordpress.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.syreren.wordpress.R;
import com.syreren.wordpress.SiteFixture;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NewsCategoryActivityTest extends SiteFixture {

    private View categoryScreen(String category) throws Exception {
        Intent intent = new Intent().putExtra("category", category);
        View screen = root(Robolectric.buildActivity(NewsCategoryActivity.class, intent).setup().get());
        waitForList(screen);
        return screen;
    }

    @Test
    public void drawerTitleOpensItsCategoryWithItsPosts() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.drawerRecyclerView);
        // The fourth drawer title is "Politics".
        drawer.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("Politics", intent.getStringExtra("category"));

        Activity activity = Robolectric.buildActivity(NewsCategoryActivity.class, intent).setup().get();
        assertEquals("Politics", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        View screen = root(activity);
        waitForList(screen);
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertEquals("City council opens the new riverside park",
                text(list(screen).findViewHolderForAdapterPosition(0).itemView, R.id.tvNewsTitle));
    }

    @Test
    public void aPostUnderTwoMatchingCategoriesIsListedOnce() throws Exception {
        // The choir post is filed under both "Music" and "Music Videos".
        assertEquals(2, list(categoryScreen("Music")).getAdapter().getItemCount());
    }

    @Test
    public void statusNotOkShowsTheServerError() throws Exception {
        answerEverything(200, "{\"status\":\"error\"}");
        assertEquals("Something went wrong in the server", text(categoryScreen("Food"), R.id.errorTextView));
    }

    @Test
    public void httpErrorShowsTheServerError() throws Exception {
        answerEverything(500, "");
        assertEquals("Something went wrong in the server", text(categoryScreen("Food"), R.id.errorTextView));
    }

    @Test
    public void noPostsSaysThereIsNotMuch() throws Exception {
        answerEverything(200, "{\"status\":\"ok\",\"posts\":[]}");
        assertEquals("Not much under this category for now. Check again in a moment",
                text(categoryScreen("Food"), R.id.errorTextView));
    }

    @Test
    public void noPostOfTheCategorySaysThereIsNotMuch() throws Exception {
        assertEquals("Not much under this category for now. Check again in a moment",
                text(categoryScreen("Economy"), R.id.errorTextView));
    }

    @Test
    public void failedRequestSaysSomethingWentWrongUntilAPullLoads() throws Exception {
        pointAtNothing();
        View screen = categoryScreen("Food");
        assertEquals("Something went wrong.", text(screen, R.id.errorTextView));

        pointAtSite();
        pullToRefresh(screen);
        waitUntilListed(screen);
        assertEquals(2, list(screen).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.errorTextView).getVisibility());
    }
}
