package com.syreren.wordpress.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.syreren.wordpress.R;
import com.syreren.wordpress.SiteFixture;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.fragments.AllNewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailActivityTest extends SiteFixture {

    private static NewsDetailActivity detail(Post news, Post nextNews) {
        Intent intent = new Intent().putExtra("news", news).putExtra("nextNews", nextNews);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    private static String title(Intent intent, String extra) {
        return ((Post) intent.getParcelableExtra(extra)).getTitle();
    }

    @Test
    public void tappingAPostOpensItsDetailWithItsCommentsAndCommentsScreen() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View page = page(main, AllNewsFragment.class);
        waitUntilListed(page);
        list(page).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNewsTitle).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("City council opens the new riverside park", title(intent, "news"));
        assertEquals("Five soups for a cold week", title(intent, "nextNews"));

        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        View screen = root(activity);
        assertEquals("City council opens the new riverside park", text(screen, R.id.textView3));
        assertEquals("Featured", text(screen, R.id.tvNewsCategory));
        assertTrue(shadowOf((WebView) screen.findViewById(R.id.tvNewsContent)).getLastLoadData().data
                .contains("The riverside park opened on Monday"));
        assertEquals("2", text(screen, R.id.commentsCount));
        RecyclerView comments = (RecyclerView) screen.findViewById(R.id.newsRecyclerView);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("Anna", text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.commentName));
        assertEquals("02 May 09:01", text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.commentDate));

        shadowOf(Looper.getMainLooper()).idle();
        View counter = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.comments).getActionView();
        assertEquals("2", text(counter, R.id.tvCart_counter));
        // The toolbar's up arrow leads back to the launcher.
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
        counter.findViewById(R.id.commentsImage).performClick();
        Intent commentsScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), commentsScreen.getComponent().getClassName());
        assertEquals("City council opens the new riverside park", title(commentsScreen, "news"));
    }

    @Test
    public void eachPostHandsOnItsNeighbourAndThePreviewOpensIt() throws Exception {
        Intent category = new Intent().putExtra("category", "Featured");
        NewsCategoryActivity featured = Robolectric.buildActivity(NewsCategoryActivity.class, category).setup().get();
        waitUntilListed(root(featured));
        RecyclerView list = list(root(featured));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.newsImage).performClick();
        assertEquals("Night trains come back", title(shadowOf(featured).getNextStartedActivity(), "nextNews"));
        // The last post hands on the one before it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.newsImage).performClick();
        Intent last = shadowOf(featured).getNextStartedActivity();
        assertEquals("Night trains come back", title(last, "news"));
        assertEquals("City council opens the new riverside park", title(last, "nextNews"));

        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, last).setup().get();
        assertEquals("City council opens the new riverside park", text(root(activity), R.id.textView4));
        activity.findViewById(R.id.nextNewsLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("City council opens the new riverside park", title(next, "news"));
        assertEquals("Night trains come back", title(next, "nextNews"));
    }

    @Test
    public void withoutNewsItFinishesWithAToast() {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("Couldn't load news"));
    }

    private static Dialog commentDialog(NewsDetailActivity activity, String name, String comment) {
        activity.findViewById(R.id.sendCommentLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edComment_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.edComment_content)).setText(comment);
        dialog.findViewById(R.id.postAnswerButton).performClick();
        return dialog;
    }

    @Test
    public void postingACommentSendsItAndListsIt() throws Exception {
        List<Post> posts = sitePosts();
        final NewsDetailActivity activity = detail(posts.get(1), posts.get(2));
        final Dialog dialog = commentDialog(activity, "Lea", "<p>Adding ginger helps.</p>");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !dialog.isShowing();
            }
        });
        assertEquals("Comment posted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.newsRecyclerView)).getAdapter().getItemCount());
        assertEquals("2", text(root(activity), R.id.commentsCount));

        Post soups = sitePosts().get(1);
        assertEquals(2, soups.getComments().size());
        assertEquals("Lea", soups.getComments().get(1).getName());
        assertEquals("<p>Adding ginger helps.</p>", soups.getComments().get(1).getContent());
    }

    @Test
    public void aCommentWithoutANameIsNeitherSentNorListed() throws Exception {
        List<Post> posts = sitePosts();
        NewsDetailActivity activity = detail(posts.get(1), posts.get(2));
        commentDialog(activity, "", "Nice");
        assertEquals("Comment and name are required.", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView comments = (RecyclerView) activity.findViewById(R.id.newsRecyclerView);
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals(1, sitePosts().get(1).getComments().size());
    }

    @Test
    public void shareStartsAChooserAroundTheTitle() throws Exception {
        List<Post> posts = sitePosts();
        NewsDetailActivity activity = detail(posts.get(1), posts.get(2));
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Five soups for a cold week", send.getStringExtra(Intent.EXTRA_TITLE));
    }
}
