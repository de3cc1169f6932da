/*
 * Shows every post from the posts API in a two-column grid, with pull-to-refresh, an error text
 * and a retry button. onCreateView inflates the layout. onViewCreated binds the views, sets up the
 * grid and loads posts at once if the device is online. getNews starts the spinner, enqueues the
 * request and, in its callback, either installs a new NewsAdapter over the returned list or shows
 * an error message, stopping the spinner on every outcome. The retry button and the swipe gesture
 * both lead back to getNews.
 */
package com.syreren.wordpress.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syreren.wordpress.R;
import com.syreren.wordpress.data.API;
import com.syreren.wordpress.data.RestAdapter;
import com.syreren.wordpress.data.callbacks.PostCallback;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.adapters.NewsAdapter;
import com.syreren.wordpress.utils.ConfigUtils;
import com.syreren.wordpress.utils.NetworkCheck;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllNewsFragment extends Fragment {

    /**
     * Replaced by the response's list on each successful load, not appended to.
     */
    private ArrayList<Post> newsArrayList;
    private NewsAdapter newsAdapter;

    @BindView(R.id.refreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.newsRecyclerView) RecyclerView recyclerView;
    @BindView(R.id.errorTextView) TextView errorTextView;
    @BindView(R.id.retryButton) Button retryButton;

    private final String TAG = "BaseFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_fragment,container,false);
    }

    /**
     * Wired to the button by the generated binder; when offline it leaves the button visible and
     * repeats the no-network message.
     */
    @OnClick(R.id.retryButton)
    void retry(){
        if(NetworkCheck.isDeviceConnectedToInternet(getActivity())){
            getNews();
        }else{
            retryButton.setVisibility(View.VISIBLE);
            showErrorText("No network connection. Connect to network and retry");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of recyclerView, retryButton or swipeRefreshLayout below, since
        // those fields are null until bound.
        injectViews(view);

        newsArrayList = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        // For example, with an AD_POSITION of 6, positions 0, 5 and 6 each take a whole row, while
        // positions 1 to 4 sit two per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0, AD_POSITION-1 and AD_POSITION span both columns; every other item
                // takes one of the two.
                return position != 0 && position != ConfigUtils.AD_POSITION - 1 && position != ConfigUtils.AD_POSITION ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        if(NetworkCheck.isDeviceConnectedToInternet(getActivity())){
            getNews();
        }else{
            retryButton.setVisibility(View.VISIBLE);
            showErrorText("No network connection. Connect to network and retry");
        }


        // A swipe calls getNews directly, without the connectivity check that the first load and
        // retry make.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNews();
            }
        });
    }

    public void getNews(){
        showRefreshView();

        API api = RestAdapter.createAPI();
        // The button stays hidden while the request runs; only a server error shows it again.
        retryButton.setVisibility(View.GONE);
        Call<PostCallback> postCallbackCall = api.getPosts();
        postCallbackCall.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                // body() is null on HTTP error responses, which then show the server error.
                if(response.body() != null && response.body().getStatus().equals("ok")){
                    // An empty post list keeps any earlier adapter on screen and shows only the
                    // message.
                    if(response.body().getPosts().size()>0){
                    retryButton.setVisibility(View.GONE);
                    newsArrayList = response.body().getPosts();
                    // A new adapter is built on each load instead of updating the old one.
                    newsAdapter = new NewsAdapter(getActivity(),newsArrayList);
                    recyclerView.setAdapter(newsAdapter);
                    hideErrorLayout();
                    }else{
                        showErrorText("Not much under this category for now. Check again in a moment");
                    }
                }else{
                        // This is the only path that brings back the retry button, covering both a
                        // null body and a status other than "ok".
                        showErrorText("Something went wrong in the server");
                        retryButton.setVisibility(View.VISIBLE);

                }
                // Reached on every onResponse path, so the spinner always stops.
                hideRefreshView();
            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                // Retrofit calls this when the request or response parsing fails; the retry button
                // is hidden here, so the user recovers by swiping.
                showErrorText("Something went wrong.");
                hideRefreshView();
                Log.e("Posts Error",t.toString());
                retryButton.setVisibility(View.GONE);
            }
        });
    }

    private void showRefreshView(){
        // Posting defers setRefreshing to the view's message queue, which lets the spinner appear
        // even when called from onViewCreated before layout.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void hideRefreshView(){
        // Also posted, so it runs after any earlier-posted show and the spinner is not left on.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Only shows the message; the list and any earlier adapter stay as they were.
     */
    private void showErrorText(String error){
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    private void hideErrorLayout(){
        errorTextView.setVisibility(View.GONE);
    }

    private void injectViews(View view) {
        ButterKnife.bind(this, view);
    }
}
