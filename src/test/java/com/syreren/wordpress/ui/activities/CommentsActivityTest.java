package com.syreren.wordpress.ui.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.syreren.wordpress.R;
import com.syreren.wordpress.SiteFixture;
import com.syreren.wordpress.models.Post;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CommentsActivityTest extends SiteFixture {

    private static CommentsActivity comments(Post post) {
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class,
                new Intent().putExtra("news", post)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsThePostsCommentsAndItsButtonOpensTheBrowser() throws Exception {
        Post post = sitePosts().get(0);
        CommentsActivity activity = comments(post);
        RecyclerView list = list(root(activity));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Tomas", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.commentName));
        assertEquals("Will there be a bike lane?",
                text(list.findViewHolderForAdapterPosition(1).itemView, R.id.commentContent).trim());

        activity.findViewById(R.id.button3).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(post.getUrl(), browser.getStringExtra("url"));
        assertEquals(post.getTitle(), browser.getStringExtra("title"));
    }

    @Test
    public void aPostWithoutCommentsInvitesOne() throws Exception {
        View screen = root(comments(sitePosts().get(2)));
        assertEquals("No comments add the moment. You should add one :)", text(screen, R.id.errorTextView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errorTextView).getVisibility());
    }

    @Test
    public void browserShowsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent().putExtra("url", "http://news.example/demo/morningnews20/?p=101")
                .putExtra("title", "City council opens the new riverside park");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("City council opens the new riverside park",
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("http://news.example/demo/morningnews20/?p=101",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
