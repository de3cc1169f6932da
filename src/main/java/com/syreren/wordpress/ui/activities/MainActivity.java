/*
 * The launcher screen. Once BaseActivity has set activity_main as the content view, it installs
 * the toolbar as the action bar. It then gives the ViewPager its tab fragments from
 * MainFragmentsAdapter and fills the drawer list with DrawerItems.mainDrawerTitles. The options
 * menu carries an About item that opens AboutActivity.
 */
package com.syreren.wordpress.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.syreren.wordpress.R;
import com.syreren.wordpress.data.DrawerItems;
import com.syreren.wordpress.ui.BaseActivity;
import com.syreren.wordpress.ui.adapters.MainFragmentsAdapter;
import com.syreren.wordpress.ui.adapters.NavigationItemsAdapter;

/**
 * The launcher: the news tabs, the drawer of categories and the About item.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById finds the toolbar only because super.onCreate has already set the layout;
        // the lookups must stay after that call.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The pager is given the support fragment manager, which holds the tab fragments.
        viewPager.setAdapter(new MainFragmentsAdapter(getSupportFragmentManager()));

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        RecyclerView drawerRecyclerView = (RecyclerView) findViewById(R.id.drawerRecyclerView);
        // A RecyclerView lays out no rows without a layout manager; this one stacks the drawer
        // titles vertically.
        drawerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        drawerRecyclerView.setAdapter(new NavigationItemsAdapter(DrawerItems.mainDrawerTitles, this, drawerLayout));
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        // Any item other than About is passed to the superclass's handling.
        return super.onOptionsItemSelected(item);
    }
}
