/*
 * Base for fragments that list only the posts whose category titles contain a name chosen by the
 * subclass. Subclasses supply the layout through getFragmentLayout and the name through
 * getNewsCategory. onViewCreated binds the views, sets up a two-column grid, and loads posts at
 * once and again on each swipe. getNews fetches all posts, filters them into newsArrayList and
 * either installs a new NewsAdapter or shows a message, stopping the spinner on every outcome.
 */
package com.syreren.wordpress.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BaseCategoryFragment extends Fragment {

    /**
     * The layout needs refreshLayout, newsRecyclerView and errorTextView: they are bound as
     * optional, but onViewCreated and the helpers use them without null checks.
     */
    protected abstract int getFragmentLayout();

    /**
     * Matched as a case-sensitive substring of each category title, so "News" matches "Local News"
     * but not "news".
     */
    protected abstract String getNewsCategory();

    /**
     * Cleared and refilled in place on each successful load.
     */
    private ArrayList<Post> newsArrayList;
    private NewsAdapter newsAdapter;

    @Nullable @BindView(R.id.refreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @Nullable @BindView(R.id.newsRecyclerView) RecyclerView recyclerView;
    @Nullable @BindView(R.id.errorTextView) TextView errorTextView;

    private final String TAG = "BaseFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getFragmentLayout(),container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectViews(view);

        newsArrayList = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position != 0 && position != ConfigUtils.AD_POSITION - 1 && position != ConfigUtils.AD_POSITION ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        // Loads with no connectivity check; an offline device ends up in onFailure.
        getNews();


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNews();
            }
        });
    }

    private void injectViews(View view) {
        ButterKnife.bind(this, view);
    }

    private void getNews(){
        showRefreshView();

        API api = RestAdapter.createAPI();
        Call<PostCallback> postCallbackCall = api.getPosts();
        postCallbackCall.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                if(response.body() != null && response.body().getStatus().equals("ok")){
                    if(response.body().getPosts().size()>0){

                        ArrayList<Post> newsPostsArr = response.body().getPosts();

                        // Clearing first keeps repeated refreshes from stacking duplicate posts.
                        newsArrayList.clear();
                        for (int i = 0; i < newsPostsArr.size(); i++) {

                            // A post is added once, at its first matching category.
                            for (int j = 0; j < newsPostsArr.get(i).getCategories().size(); j++) {
                                if(newsPostsArr.get(i).getCategories().get(j).getTitle()
                                        .contains(getNewsCategory())) {
                                    newsArrayList.add(newsPostsArr.get(i));
                                    break;
                                }
                            }

                        }

                        // A non-empty response with no matching post shows the same message as an
                        // empty one.
                        if(newsArrayList.size()>0) {
                            newsAdapter = new NewsAdapter(getActivity(), newsArrayList);
                            recyclerView.setAdapter(newsAdapter);
                            hideErrorLayout();
                        }else{
                            showErrorText("Not much under this category for now. Check again in a moment");
                        }

                    }else{
                        showErrorText("Not much under this category for now. Check again in a moment");
                    }
                }else{
                    // Covers a null body, as on HTTP error responses, and any status other than
                    // "ok".
                    showErrorText("Something went wrong in the server");
                }
                hideRefreshView();
            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                // Unlike the other paths, this one also logs the throwable.
                showErrorText("Something went wrong.");
                hideRefreshView();
                Log.e("Posts Error",t.toString());
            }
        });
    }

    private void showRefreshView(){
        // Posted so the spinner appears even when called from onViewCreated before layout.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void hideRefreshView(){
        // Posted after any earlier show, so the queue runs them in order and the spinner ends off.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Leaves the list and any earlier adapter as they were and only shows the message.
     */
    private void showErrorText(String error){
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    private void hideErrorLayout(){
        errorTextView.setVisibility(View.GONE);
    }
}
