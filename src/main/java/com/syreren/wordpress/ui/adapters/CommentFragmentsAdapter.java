/*
 * Supplies a two-page pager: page 0 is all comments and page 1 is reader picks. getItem builds a
 * new fragment for a position and getPageTitle gives its label, so both switches and getCount must
 * change together when a page is added.
 */
package com.syreren.wordpress.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syreren.wordpress.ui.fragments.AllCommentsFragment;
import com.syreren.wordpress.ui.fragments.ReaderPicksCommentsFragment;

public class CommentFragmentsAdapter extends FragmentPagerAdapter {

    public CommentFragmentsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new AllCommentsFragment();
                break;
            case 1:
                fragment = new ReaderPicksCommentsFragment();
                break;
            // A position outside 0 and 1 falls back to the all-comments page instead of returning
            // null.
            default:
                fragment = new AllCommentsFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return
                position == 0 ? "All Comments" :
                        position == 1 ? "Reader Picks" : "";
    }
}
