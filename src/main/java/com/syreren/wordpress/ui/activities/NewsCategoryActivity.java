/*
 * Shows the posts of one category, named by the "category" Intent extra, in a two-column grid with
 * pull-to-refresh. onCreate binds views, sets up the toolbar and grid, then calls getNews. getNews
 * fetches every post from the API and keeps those whose category titles contain the category
 * string. Each reply either refills newsArrayList and sets a new NewsAdapter, or shows a message
 * in errorTextView. The refresh spinner is turned on before the request and off in both callbacks.
 */
package com.syreren.wordpress.ui.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syreren.wordpress.R;
import com.syreren.wordpress.data.API;
import com.syreren.wordpress.data.RestAdapter;
import com.syreren.wordpress.data.callbacks.PostCallback;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.adapters.NewsAdapter;
import com.syreren.wordpress.utils.ConfigUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsCategoryActivity extends AppCompatActivity {
    private final String TAG = "BaseFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.newsRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.errorTextView)
    TextView errorTextView;

    /**
     * Shared by every load: the response handler clears and refills this one list, and it is the
     * list handed to each new adapter.
     */
    private ArrayList<Post> newsArrayList;
    private NewsAdapter newsAdapter;
    private String newsCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_category);
        ButterKnife.bind(this);

        // Created before any load, since the response handler clears and fills it without a null
        // check.
        newsArrayList = new ArrayList<>();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }


        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The first item and the ad rows take the full width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // Full width for the header and for the two positions around
                // ConfigUtils.AD_POSITION; e.g. with AD_POSITION 10, positions 0, 9 and 10 span 2
                // columns.
                return (position == 0 ||
                        position == ConfigUtils.AD_POSITION - 1 ||
                        position == ConfigUtils.AD_POSITION) ? 2 : 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);


        // An empty category finishes the activity without loading; otherwise the string becomes
        // the title and the filter used by getNews.
        newsCategory = getIntent().getStringExtra("category");
        if (newsCategory.isEmpty()) {
            finish();
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(newsCategory);
            }

            getNews();
        }

        // Pull-to-refresh reruns the same fetch and filter, replacing the current list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNews();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_close_out, R.anim.activity_close);
    }

    /**
     * Filtering is done on the client, since api.getPosts returns all posts. For example, with
     * category "Tech", a post tagged "Sports" and "Tech News" is kept; a post tagged only "tech"
     * is dropped, because contains is case-sensitive.
     */
    private void getNews() {
        showRefreshView();
        API api = RestAdapter.createAPI();
        Call<PostCallback> postCallbackCall = api.getPosts();
        // Retrofit runs the call in the background and, on Android, delivers onResponse or
        // onFailure on the main thread, so the callbacks can touch views directly.
        postCallbackCall.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {

                // A null body (non-2xx response) shows the server error.
                if (response.body() != null && response.body().getStatus().equals("ok")) {
                    // Cleared only on an "ok" reply; an error reply or a failed request leaves the
                    // earlier list in place.
                    newsArrayList.clear();
                    if (response.body().getPosts().size() > 0) {
                        ArrayList<Post> posts = response.body().getPosts();
                        for (int i = 0; i < posts.size(); i++) {
                            for(int j = 0; j < posts.get(i).getCategories().size(); j++){
                                // Substring match: a post is added once, at its first matching
                                // category.
                                if (posts.get(i).getCategories().get(j).getTitle().contains(newsCategory)) {
                                    newsArrayList.add(posts.get(i));
                                    break;
                                }
                            }

                        }

                        // An empty post list and a reply with no matching posts both end in the
                        // same message.
                        if (newsArrayList.size() > 0) {
                            // A fresh adapter on each load; an earlier message is hidden.
                            newsAdapter = new NewsAdapter(NewsCategoryActivity.this, newsArrayList);
                            recyclerView.setAdapter(newsAdapter);
                            hideErrorLayout();


                        } else
                            showErrorText("Not much under this category for now. Check again in a moment");
                    } else
                        showErrorText("Not much under this category for now. Check again in a moment");

                } else
                    showErrorText("Something went wrong in the server");

                // Reached on every response path, success or error, so the spinner always stops
                // after a reply.
                hideRefreshView();
            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                // Covers network and parsing failures: a generic message is shown, the spinner
                // stops and the throwable is logged.
                showErrorText("Something went wrong.");
                hideRefreshView();
                Log.e("Posts Error", t.toString());
            }
        });
    }

    /**
     * The change is posted to the view's queue, so it runs on the UI thread after the current
     * work, even when called from onCreate before the layout is drawn.
     */
    private void showRefreshView() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Posted the same way as showRefreshView, so a hide queued after a show runs after it and the
     * spinner ends off.
     */
    private void hideRefreshView() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The message stays visible over the grid until a successful load calls hideErrorLayout.
     */
    private void showErrorText(String error) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    private void hideErrorLayout() {
        errorTextView.setVisibility(View.GONE);
    }
}
