package com.syreren.wordpress.ui.fragments;

import com.syreren.wordpress.R;

/**
 * The "Lifestyle" tab: the posts whose category title contains "Lifestyle".
 */
public class Category3Fragment extends BaseCategoryFragment {

    @Override
    protected int getFragmentLayout() {
        return R.layout.news_fragment;
    }

    @Override
    protected String getNewsCategory() {
        // Posts are picked by this text within category titles, so it must match the site's.
        return "Lifestyle";
    }
}
