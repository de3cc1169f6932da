/*
 * Comment list screen for the "Reader" type, using fragment_comments as its layout. It reads the
 * news id from the hosting CommentsActivity before the base class inflates the view, binds it and
 * calls getComments. From then on getNewsId returns that id.
 */
package com.syreren.wordpress.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syreren.wordpress.R;
import com.syreren.wordpress.ui.activities.CommentsActivity;

public class ReaderPicksCommentsFragment extends CommentsBaseFragment{

    private int news_id;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_comments;
    }

    @Override
    protected String getCommentsType() {
        return "Reader";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        CommentsActivity commentsActivity = (CommentsActivity) getActivity();
        news_id = commentsActivity.getNewsId();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getNewsId() {
        return news_id;
    }
}
