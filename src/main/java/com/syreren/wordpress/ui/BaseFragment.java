/*
 * Abstract fragment that loads posts from the server and shows them in a two-column,
 * swipe-to-refresh grid. Subclasses supply the layout and a category name. onViewCreated binds the
 * views and sets up the grid, then either loads news or shows a retry prompt when offline.
 * Pull-to-refresh and the retry button both call the same getNews path. getNews requests the posts
 * and, in its callback, installs a new adapter or shows an error message, toggling the spinner and
 * retry button around the request. Views must be bound before getNews runs, because it uses them
 * directly.
 */
package com.syreren.wordpress.ui;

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

public abstract class BaseFragment extends Fragment {

    @Nullable @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Nullable @BindView(R.id.newsRecyclerView)
    RecyclerView recyclerView;

    @Nullable @BindView(R.id.errorTextView)
    TextView errorTextView;

    @Nullable @BindView(R.id.retryButton)
    Button retryButton;

    private final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Starts empty in onViewCreated and is replaced by the server's list on each successful load.
     */
    private ArrayList<Post> newsArrayList;
    /**
     * A fresh adapter is built on every successful load instead of updating the existing one.
     */
    private NewsAdapter newsAdapter;

    /**
     * Layout inflated in onCreateView; it must contain retryButton, which the view binder
     * requires, and the list, refresh layout and error text that the code below uses.
     */
    protected abstract int getFragmentLayout();
    protected abstract String getNewsCategory();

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must happen first, since the steps below use recyclerView, retryButton and
        // swipeRefreshLayout.
        injectViews(view);
        newsArrayList = new ArrayList<Post>();

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // The first item and the items around the ad position span the full width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With AD_POSITION 10, positions 0, 9 and 10 take both columns and all others take
                // one.
                return position == 0 || position == ConfigUtils.AD_POSITION -1 ||
                        position == ConfigUtils.AD_POSITION ?
                        2 : 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        //Check if internet connectivity is available
        if(NetworkCheck.isDeviceConnectedToInternet(getActivity())){
            getNews();
        }else{
            retryButton.setVisibility(View.VISIBLE);
            showErrorText("No network connection. Connect to network and retry");
        }

        // A pull calls getNews without the connectivity check, so a pull while offline ends in
        // onFailure.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNews();
            }
        });
    }

    public void getNews() {
        showRefreshView();

        API newsAPI = RestAdapter.createAPI();

        // The server-error and failure branches show the button again; an empty result leaves it
        // hidden.
        retryButton.setVisibility(View.GONE);
        Call<PostCallback> postCallbackCall = newsAPI.getPosts();

        postCallbackCall.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                hideRefreshView();
                // A missing body or any status other than "ok" counts as a server error; putting
                // the literal first keeps a null status from throwing.
                if(response.body() != null && "ok".equals(response.body().getStatus())){
                    // With zero posts, the previous list and adapter stay in place and only the
                    // empty-category message is added.
                    if(response.body().getPosts().size() > 0){
                        newsArrayList = response.body().getPosts();
                        newsAdapter = new NewsAdapter(getActivity(), newsArrayList);
                        recyclerView.setAdapter(newsAdapter);
                        hideErrorLayout();
                    }else{
                        showErrorText("Not much under this category for now. Check again in a moment");
                    }
                }else{
                    showErrorText("Something went wrong in the server");
                    retryButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                // Network errors and responses that cannot be converted both arrive here.
                retryButton.setVisibility(View.VISIBLE);
                showErrorText("Something went wrong.");
                hideRefreshView();
                Log.e("Posts Error", t.toString());
            }
        });
    }

    /**
     * Both spinner helpers post to the view rather than calling setRefreshing directly, so the
     * change runs later, in order with other queued work for that view.
     */
    private void showRefreshView(){
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void hideRefreshView(){
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Leaves the list as it is, so earlier results stay in place alongside the message.
     */
    private void showErrorText(String error){
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    /**
     * Only hides the text; callers decide whether the retry button is shown.
     */
    private void hideErrorLayout(){
        errorTextView.setVisibility(View.GONE);
    }

    private void injectViews(View view){
        // Fills the annotated fields from the given view through the binder generated for this
        // class.
        ButterKnife.bind(this, view);
    }
}
