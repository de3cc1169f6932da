/*
 * Backs the main six-tab pager: position 0 is the all-updates feed and positions 1 to 5 are one
 * category page each. getCount, getItem and getPageTitle act as parallel tables keyed by the same
 * position, so a tab added to one must go into all three at the same slot.
 */
package com.syreren.wordpress.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syreren.wordpress.ui.fragments.AllNewsFragment;
import com.syreren.wordpress.ui.fragments.Category1Fragment;
import com.syreren.wordpress.ui.fragments.Category2Fragment;
import com.syreren.wordpress.ui.fragments.Category3Fragment;
import com.syreren.wordpress.ui.fragments.Category4Fragment;
import com.syreren.wordpress.ui.fragments.Category5Fragment;

/**
 * Fragment adapter for the main news tabs: all updates and the category pages
 */

public class MainFragmentsAdapter extends FragmentPagerAdapter {


    public MainFragmentsAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment per call, which the pager requests only when no fragment for that
        // position is attached yet. An out-of-range position, such as 6, returns AllNewsFragment
        // instead of null.
        return position == 0 ? new AllNewsFragment()
                : position == 1 ? new Category1Fragment()
                : position == 2 ? new Category2Fragment()
                : position == 3 ? new Category3Fragment()
                : position == 4 ? new Category4Fragment()
                : position == 5 ? new Category5Fragment()
                : new AllNewsFragment();

    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must follow getItem's order, so position 2 labels Category2Fragment as Food.
        // Unknown positions get an empty title.
        return
                position == 0 ? "All Updates" :
                        position == 1 ? "Featured" :
                                position == 2 ? "Food" :
                                        position == 3 ? "Lifestyle" :
                                                position == 4 ? "Mixed" :
                                                        position == 5 ? "Music" :
                                                               "";
    }
}
