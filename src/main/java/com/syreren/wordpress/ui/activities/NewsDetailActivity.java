/*
 * Shows one post that arrives as an intent extra: its title, category, HTML body in a WebView,
 * feature image and comment list, plus a teaser for the next post that opens it in a fresh copy of
 * this screen. onCreate binds the views first and then fills them from the extras, so every later
 * step can use the bound fields. A dialog builds a comment, adds it to the list the post holds
 * (which the adapter also shows) and sends it through a Retrofit call. The options menu shows a
 * comment counter, opens CommentsActivity and shares the post. The fields post, commentArrayList,
 * commentsAdapter, commentsCount and animationBundle are set in onCreate and read later by click
 * listeners and the menu.
 */
package com.syreren.wordpress.ui.activities;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syreren.wordpress.R;
import com.syreren.wordpress.data.API;
import com.syreren.wordpress.data.RestAdapter;
import com.syreren.wordpress.data.callbacks.DeviceCallback;
import com.syreren.wordpress.models.Comment;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.adapters.CommentsAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewsDetailActivity extends AppCompatActivity {

    @BindView(R.id.tvNewsCategory) TextView newsCategory;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.textView3) TextView newsTitle;
    @BindView(R.id.tvNewsAuthor) TextView newsAuthor;
    @BindView(R.id.tvNewsTime) TextView newsTime;
    @BindView(R.id.imageView2) ImageView featureImage;
    @BindView(R.id.tvNewsImageCaption) TextView newsImageCaption;
    @BindView(R.id.tvNewsContent) WebView newsContent;
    @BindView(R.id.nextNewsLayout) RelativeLayout nextNewsLayout;
    @BindView(R.id.textView4) TextView nextNewsTitle;
    @BindView(R.id.textView5) TextView nextNewsContent;
    @BindView(R.id.imageView3) ImageView nextNewsImage;
    @BindView(R.id.adView) AdView adView;
    @BindView(R.id.newsRecyclerView) RecyclerView commentRecycler;
    @BindView(R.id.commentsCount) TextView commentsCountText;
    @BindView(R.id.sendCommentLayout) LinearLayout sendCommentLayout;
    @BindView(R.id.commentsCountLayout) LinearLayout commentsCountLayout;
    @BindView(R.id.adView2) AdView adView2;
    /**
     * Stays null until populateComments sees a non-empty list. The post-comment handler checks
     * this null to choose between building the adapter and refreshing it.
     */
    CommentsAdapter commentsAdapter;
    private final String TAG = "News Detail";
    private TextView commentsCounter;
    /**
     * Set once in initializeNewsDetails from the post's comment list and read when the menu is
     * built. Comments added later through the dialog do not change it.
     */
    private int commentsCount;
    private int user_id;
    private int news_id;
    private Post post;
    private Post nextNews;
    /**
     * Stays null below API 16. In that case the menu listeners call startActivity with null
     * options, and the system's default transition is used.
     */
    private Bundle animationBundle;
    private List<Comment> commentArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        // This has to come after ButterKnife.bind, because the toolbar field is null until the
        // binder fills it.
        setSupportActionBar(toolbar);

        // Both posts arrive as parcelable extras. A missing "news" extra finishes the activity,
        // but onCreate still runs to the end, so the later steps must tolerate a null post.
        post = getIntent().getParcelableExtra("news");
        nextNews = getIntent().getParcelableExtra("nextNews");
        if (post == null) {
            finish();
            Toast.makeText(NewsDetailActivity.this, "Couldn't load news", Toast.LENGTH_SHORT).show();
        } else {
            initializeNewsDetails(post);
            // New comments are added straight into the list the Post holds.
            commentArrayList = post.getComments();
            populateComments();
        }

        // When nextNews is missing, MainActivity is started but this screen is not finished here,
        // and the send-comment listener is never attached. Commenting therefore works only when
        // both extras were supplied.
        if (nextNews == null){
            startActivity(new Intent(NewsDetailActivity.this, MainActivity.class));
            Toast.makeText(NewsDetailActivity.this, "Couldn't load news!", Toast.LENGTH_SHORT).show();

        } else {
            populateNextNews(nextNews);
            sendCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommentDialog(post);
                }
            });
        }

        if (getSupportActionBar() != null) {
            // post can be null here, because the missing-post branch above still falls through to
            // this point.
            if (post != null && post.getCategories().size() > 0) {
                getSupportActionBar().setTitle(post.getCategories().get(0).getTitle());
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Runs even when finish() was called above. It loads both banners regardless.
        prepareAd();

        // Set the animation bundle if it's on android 4.1 (API 16) and above
        if (Build.VERSION.SDK_INT >= 16) {
            animationBundle = ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.activity_in,
                    R.anim.activity_out)
                    .toBundle();
        }
    }


    /**
     * Shows the list size in the count view and attaches a layout manager and an adapter only when
     * the list has at least one entry. An empty list leaves the recycler without an adapter. The
     * adapter is given commentArrayList itself, so adding to that list and notifying the adapter
     * is enough to show a new comment. commentArrayList must be non-null before this runs.
     */
    public void populateComments() {
        commentsCountText.setText(String.valueOf(commentArrayList.size()));
        if (commentArrayList.size() > 0) {
            commentRecycler.setLayoutManager(new LinearLayoutManager(this));
            commentsAdapter = new CommentsAdapter(NewsDetailActivity.this, commentArrayList);
            commentRecycler.setAdapter(commentsAdapter);
        }
    }

    /**
     * Builds a fresh untitled dialog on every call and finds its buttons and inputs in that
     * dialog's own layout. The post argument is the post shown on screen, and its id becomes the
     * new comment's parent.
     */
    private void showCommentDialog(final Post post) {
        final Dialog dialog = new Dialog(NewsDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.content_dialog_answer_layout);
        Button cancelButton = ((Button) dialog.findViewById(R.id.cancelButton));
        Button postAnswerButton = ((Button) dialog.findViewById(R.id.postAnswerButton));
        final EditText nameEd = (EditText) dialog.findViewById(R.id.edComment_name);
        final EditText answerEd = (EditText) dialog.findViewById(R.id.edComment_content);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        postAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
                Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                // The pattern joins the date and the time with an underscore, in the form
                // year-month-day_hour:minute:second in local time. The value is stored on the
                // local Comment only.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
                String currentDateandTime = sdf.format(new Date());

                String name = nameEd.getText().toString();
                String answer = answerEd.getText().toString();
                int newsId = post.getId();
                Comment comment = new Comment();
                comment.setName(name);
                comment.setContent(answer);
                comment.setParent(newsId);
                comment.setDate(currentDateandTime);
                // Both inputs must be non-empty. Nothing is trimmed, so a name made only of spaces
                // still passes this check.
                if (!name.equals("") && !answer.equals("")) {
                    // Only a filled comment is listed, beside the call that sends it.
                    commentArrayList.add(comment);
                    // The adapter only exists once the list has had comments
                    if (commentsAdapter == null) {
                        populateComments();
                    } else {
                        commentsAdapter.notifyDataSetChanged();
                        commentsCountText.setText(String.valueOf(commentArrayList.size()));
                    }
                    // Sent once: the dialog closes when the request ends.
                    view.setEnabled(false);
                    postAnswerToServer(comment, dialog);
                } else {
                    Toast.makeText(NewsDetailActivity.this, "Comment and name are required.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends only the name, the content and the parent id; the date set on the comment is not sent.
     * enqueue returns at once, and Retrofit on Android runs the callback on the main thread, which
     * is why Toasts and dialog.dismiss() can be called there. Every outcome dismisses the dialog.
     * The comment already added to the local list stays there whatever the response.
     */
    private void postAnswerToServer(Comment comment, final Dialog dialog) {
        Log.d(TAG, "postCommentToServer: posting...");
        API api = RestAdapter.createAPIWP();
        Call<DeviceCallback> responseCallbackCall = api.postComment(comment.getName(), comment.getContent(), comment.getParent());
        responseCallbackCall.enqueue(new retrofit2.Callback<DeviceCallback>() {
            @Override
            public void onResponse(Call<DeviceCallback> call, Response<DeviceCallback> response) {
                // Only status 200 counts as success. Any other code, such as 201, takes the
                // logging branch and no Toast is shown.
                if (response.code() == 200){
                    Toast.makeText(NewsDetailActivity.this, "Comment posted successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    Log.d(TAG, "onResponse: code:"+response.code());
                    Log.d(TAG, "onResponse: error:"+response.errorBody().toString());
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DeviceCallback> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.toString(), t );
                dialog.dismiss();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Build.VERSION.SDK is the API level as a string, so sdk > 5 holds on any device this code
        // targets. Only the first BACK event (repeat count 0) goes to onBackPressed and its close
        // animation. Repeated events from a held key, and all other keys, go to the default
        // handling.
        int sdk = Integer.parseInt(Build.VERSION.SDK);
        boolean value;
        if(sdk > 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            value = true;
        }else{
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // overridePendingTransition has to be called right after the activity finishes in order to
        // replace the exit animation. Calling it before super.onBackPressed would not affect this
        // transition.
        overridePendingTransition(R.anim.activity_close_out, R.anim.activity_close);
    }

    /**
     * Each banner is given its own request, built the same way with the same test device id.
     */
    private void prepareAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("40F09C1E1A5712EC86CD9CA3ADB0AE91")
                .build();
        adView.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice("40F09C1E1A5712EC86CD9CA3ADB0AE91")
                .build();
        adView2.loadAd(adRequest2);
    }

    private void saveNews(MenuItem item, int user_id, int news_id) {
        item.setIcon(R.drawable.ic_app_bar_saved);

    }

    private void shareNews(Post news) {
        Uri mUri = news.getAttachment().size() > 0 ? Uri.parse(news.getAttachment().get(0).getUrl()) : null;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_TITLE, news.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(news.getContent()));
        shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);

        startActivity(Intent.createChooser(shareIntent, "Share this article"));

    }

    /**
     * A thumbnail that is null or "" shows the bundled placeholder. Both branches resize to
     * 100x100 pixels, so the teaser image has the same size either way. The teaser text is the
     * post's content field rendered from HTML.
     */
    private void populateNextNews(final Post news) {
        Log.d(TAG, "populateNextNews: thumbnail: "+news.getThumbnail());
        if (news.getThumbnail() == null || news.getThumbnail().isEmpty()) {
            Picasso.with(NewsDetailActivity.this)
                    .load(R.drawable.placeholder)
                    .resize(100,100)
                    .into(nextNewsImage);
        } else {
            Picasso.with(NewsDetailActivity.this)
                    .load(news.getThumbnail())
                    .resize(100,100)
                    .into(nextNewsImage);

        }
        nextNewsTitle.setText(news.getTitle());
        nextNewsContent.setText(Html.fromHtml(news.content));
        nextNewsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new detail screen gets this post as its "nextNews". finish() comes first, so
                // this screen leaves the back stack.
                Intent intent = new Intent(NewsDetailActivity.this, NewsDetailActivity.class);
                // The two posts swap roles. If screen A shows p1 with p2 as next, tapping the
                // teaser opens B showing p2 with p1 as next, and tapping again shows p1 with p2.
                // FLAG_ACTIVITY_NO_HISTORY also keeps the new screen out of the back stack once
                // the user leaves it.
                intent.putExtra("news", news);
                intent.putExtra("nextNews", post);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the title and the first category's title (or an empty text), then prepends a style
     * block to the body. With that style, images are no wider than the view and iframes span its
     * full width. JavaScript and a WebChromeClient are enabled before the HTML is loaded.
     */
    private void initializeNewsDetails(Post news) {
        newsTitle.setText(news.getTitle());
        if (news.getCategories().size() > 0) {
            newsCategory.setText(news.getCategories().get(0).getTitle());
        } else {
            newsCategory.setText("");
        }

        String text;
        text = "<style>img{max-width:100%;height:auto;} iframe{width:100%;}</style> ";
        text +=news.getContent();
        newsContent.getSettings().setJavaScriptEnabled(true);
        newsContent.setWebChromeClient(new WebChromeClient());
        newsContent.setWebViewClient(new WebViewClient(){
            // Loads every clicked link into this same WebView, so links never open another app
            // from here.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);

                return false;
            }
        });
        // The charset is given in the MIME type, and the null encoding argument leaves the HTML to
        // be read as plain text rather than as base64.
        newsContent.loadData(text, "text/html; charset=UTF-8", null);
        // Touch listener for cancel scrolling in webview
        newsContent.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_MOVE consumes drag events, so the WebView never
                // scrolls on its own and the outer layout handles scrolling. Down and up events
                // still reach the WebView, so taps on links work.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
        // File downloading
        newsContent.setDownloadListener(new DownloadListener() {

            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Any download link is handed to the system as an ACTION_VIEW intent for its URL
                // instead of being downloaded inside the app.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // The first attachment's URL is loaded into featureImage when it is non-empty, with the
        // placeholder shown while it loads. An empty URL, or no attachments at all, shows the
        // placeholder directly.
        if (news.getAttachment().size() > 0) {
            if (!news.getAttachment().get(0).getUrl().equals("")) {
                Picasso.with(this)
                        .load(news.getAttachment().get(0).getUrl())
                        .placeholder(R.drawable.photo_placeholder)
                        .into(featureImage);
            } else {
                Picasso.with(this)
                        .load(R.drawable.photo_placeholder)
                        .into(featureImage);
            }
        } else {
            Picasso.with(this)
                    .load(R.drawable.photo_placeholder)
                    .into(featureImage);
        }
        commentsCount = news.getComments().size();
        Log.d(TAG, "initializeNewsDetails: Comments size"+commentsCount);
    }

    /**
     * The comments item uses a custom action view holding a counter and an image. Taps on those
     * child views are handled by the listeners set here, which pass the whole post as "news" along
     * with animationBundle.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_news_detail, menu);
        final MenuItem comments = menu.findItem(R.id.comments);
        final FrameLayout rootView = (FrameLayout) comments.getActionView();
        commentsCounter = (TextView) rootView.findViewById(R.id.tvCart_counter);
        // Shows the count taken in initializeNewsDetails, or 0 when no post was loaded.
        commentsCounter.setText(String.valueOf(commentsCount));
        ImageView commentsImg = (ImageView) rootView.findViewById(R.id.commentsImage);

        commentsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewsDetailActivity.this, CommentsActivity.class);
                intent.putExtra("news", post);
                startActivity(intent, animationBundle);
            }
        });

        commentsCounter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewsDetailActivity.this, CommentsActivity.class);
                intent.putExtra("news", post);
                startActivity(intent, animationBundle);
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.comments);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This path passes the news_id field under "news_id", not the Post under "news" that the
        // action-view listeners send.
        if (id == R.id.comments) {
            Intent intent = new Intent(this, CommentsActivity.class);
            intent.putExtra("news_id", news_id);
            startActivity(intent);
            return true;
        }

        // Share is used only when a post was loaded. Afterwards this branch falls through and
        // returns the result of super.onOptionsItemSelected.
        if (id == R.id.share) {
            if (post != null) {
                shareNews(post);
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
