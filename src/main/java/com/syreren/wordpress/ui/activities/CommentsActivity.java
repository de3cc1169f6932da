/*
 * Lists the comments of one post, passed in the launching Intent under the "news" extra. A button
 * opens the post's page in BrowserActivity, and a banner ad is loaded at the bottom. onCreate
 * binds views, installs the toolbar and reads the Post, then fills the list and requests the ad.
 * Both getComments and the button's handler read post, so they depend on onCreate having read it
 * first.
 */
package com.syreren.wordpress.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syreren.wordpress.R;
import com.syreren.wordpress.models.Comment;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.BaseActivity;
import com.syreren.wordpress.ui.adapters.CommentsAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CommentsActivity extends BaseActivity {
    private final String TAG = "BaseFragment";

    @BindView(R.id.newsRecyclerView)
    RecyclerView commentsRecycler;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.errorTextView)
    TextView notificationTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.button3)
    Button webComment;
    @BindView(R.id.adView2)
    AdView adView2;

    private int news_id;
    private ArrayList<Comment> commentArrayList;
    private CommentsAdapter commentsAdapter;
    private Post post;

    public int getNewsId() {
        return news_id;
    }

    /**
     * Passes the post's URL and title to BrowserActivity under the "url" and "title" extras; this
     * reads post, which onCreate sets before any click can arrive.
     */
    @OnClick(R.id.button3)
    void comment() {
        Intent intent = new Intent(CommentsActivity.this, BrowserActivity.class);
        intent.putExtra("url", post.getUrl());
        intent.putExtra("title", post.getTitle());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupToolbar();
        // Must precede getComments, which reads the post's comment list right away.
        post = getIntent().getParcelableExtra("news");
        getComments();
        prepareAd();

    }

    private void prepareAd() {

        // The request registers one device as a test device, so that device receives test ads
        // rather than live ones.
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice("40F09C1E1A5712EC86CD9CA3ADB0AE91").build();
        adView2.loadAd(adRequest2);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * With at least one comment, the recycler gets a vertical LinearLayoutManager and a
     * CommentsAdapter over post.getComments(). With none, only the message text is shown and the
     * recycler gets no adapter.
     */
    private void getComments() {
        commentArrayList = new ArrayList<>();
        if (post.getComments().size() > 0) {
            commentsRecycler.setLayoutManager(new LinearLayoutManager(this));
            CommentsAdapter commentsAdapter = new CommentsAdapter(this, post.getComments());
            commentsRecycler.setAdapter(commentsAdapter);
        } else
            showErrorText("No comments add the moment. You should add one :)");

    }

    /**
     * super.onBackPressed finishes the activity; the close animations are set right after so they
     * apply to that exit transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_close_out, R.anim.activity_close);
    }

    /**
     * Supplies this screen's layout id through BaseActivity's hook instead of a setContentView
     * call here.
     */
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_comments;
    }

    private void showRefreshView() {
        progress.setVisibility(View.VISIBLE);
    }

    private void hideRefreshView() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Makes the message view visible and sets its text in one step; the recycler behind it is left
     * as is.
     */
    private void showErrorText(String error) {
        notificationTv.setVisibility(View.VISIBLE);
        notificationTv.setText(error);
    }


    private void hideErrorLayout() {
        notificationTv.setVisibility(View.GONE);
    }
}
