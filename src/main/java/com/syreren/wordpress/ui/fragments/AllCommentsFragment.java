/*
 * Configures the comments base fragment with the fragment_comments layout, the "All" comment type
 * and a news id. The id is read from the hosting CommentsActivity in onCreateView before the base
 * runs, so getNewsId returns 0 until the view has been created.
 */
package com.syreren.wordpress.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syreren.wordpress.R;
import com.syreren.wordpress.ui.activities.CommentsActivity;

public class AllCommentsFragment extends CommentsBaseFragment {
    private int news_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // CommentsActivity.
        CommentsActivity commentsActivity = (CommentsActivity) getActivity();
        news_id = commentsActivity.getNewsId();
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_comments;
    }

    @Override
    protected String getCommentsType() {
        return "All";
    }

    @Override
    protected int getNewsId() {
        return news_id;
    }
}
