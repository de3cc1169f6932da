/*
 * Shared base for comment list screens. It inflates the layout a subclass names, then binds views
 * with ButterKnife once the view exists, sets a vertical list layout on the recycler and starts a
 * load by showing the progress bar and hiding the error text. Subclasses supply the layout, a
 * comments type and a news id. The bound views are valid only between onViewCreated and
 * onDestroyView, where the unbinder clears them.
 */
package com.syreren.wordpress.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syreren.wordpress.R;
import com.syreren.wordpress.models.Comment;
import com.syreren.wordpress.ui.adapters.CommentsAdapter;

import java.util.ArrayList;

public abstract class CommentsBaseFragment extends Fragment {

    private final String TAG = "BaseFragment";

    @BindView(R.id.newsRecyclerView)
    RecyclerView commentsRecycler;

    @BindView(R.id.progress)
    ProgressBar progress;


    @BindView(R.id.errorTextView)
    TextView notificationTv;

    private ArrayList<Comment> commentArrayList;
    private CommentsAdapter commentsAdapter;
    private Unbinder unbinder;


    public CommentsBaseFragment() {
        super();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getFragmentLayout(),container,false);
    }

@Override
        public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, since commentsRecycler, progress and notificationTv stay null
        // until it runs.
        injectViews(view);

        commentArrayList = new ArrayList<>();
        commentsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        getComments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in injectViews, so this relies on onViewCreated having run for the
        // same view.
        unbinder.unbind();
    }

    /**
     * Public, so it can be called again to restart a load. In this class it only shows progress
     * and hides the error text.
     */
    public void getComments() {

        showRefreshView();
        hideErrorLayout();
    }

    private void showRefreshView() {
        progress.setVisibility(View.VISIBLE);
    }

    private void hideRefreshView() {
        progress.setVisibility(View.GONE);
    }

    private void showErrorText(String error) {
        notificationTv.setVisibility(View.VISIBLE);
        notificationTv.setText(error);
    }

    private void hideErrorLayout(){
        notificationTv.setVisibility(View.GONE);
    }

    protected abstract int getFragmentLayout();

    protected abstract String getCommentsType();

    protected abstract int getNewsId();

    private void injectViews(final View view){

        unbinder = ButterKnife.bind(this,view);
    }
}
