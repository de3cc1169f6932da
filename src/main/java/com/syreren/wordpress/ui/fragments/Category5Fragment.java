package com.syreren.wordpress.ui.fragments;

import com.syreren.wordpress.R;

/**
 * The "Music" tab: the posts whose category title contains "Music".
 */
public class Category5Fragment extends BaseCategoryFragment {

    @Override
    protected int getFragmentLayout() {
        return R.layout.news_fragment;
    }

    @Override
    protected String getNewsCategory() {
        // Posts are picked by this text within category titles, so it must match the site's.
        return "Music";
    }
}
