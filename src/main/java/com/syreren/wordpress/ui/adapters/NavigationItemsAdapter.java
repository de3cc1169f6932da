/*
 * Lists category titles in the navigation drawer as a RecyclerView. Each row is a single TextView
 * bound through ButterKnife. Tapping a row opens NewsCategoryActivity with that title under the
 * "category" extra and then closes the drawer. The titles array is the only data, and its length
 * sets the row count.
 */
package com.syreren.wordpress.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syreren.wordpress.R;
import com.syreren.wordpress.ui.activities.NewsCategoryActivity;

public class NavigationItemsAdapter extends RecyclerView.Adapter<NavigationItemsAdapter
        .NavigationItemViewHolder> {

    private String[] navTitles;
    private Context context;
    private DrawerLayout drawerLayout;

    public NavigationItemsAdapter(String[] navTitles, Context context, DrawerLayout drawerLayout) {
        this.navTitles = navTitles;
        this.context = context;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public NavigationItemsAdapter.NavigationItemViewHolder onCreateViewHolder
            (ViewGroup viewGroup, int viewType) {

        return new NavigationItemsAdapter.NavigationItemViewHolder(LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.navigation_drawer_single_item2,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(NavigationItemsAdapter.NavigationItemViewHolder viewHolder,
                                 int position) {
        viewHolder.navDrawerItem.setText(navTitles[position]);
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // category it currently shows.
        viewHolder.navDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent categoryIntent = new Intent(context,NewsCategoryActivity.class);
                categoryIntent.putExtra("category",navTitles[position]);
                // FLAG_ACTIVITY_NEW_TASK allows the start from any Context, including one that is
                // not an activity.
                categoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(categoryIntent);
                // Gravity.LEFT must match the side of the drawer in the layout, or DrawerLayout
                // rejects the call.
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return navTitles.length;
    }

    class NavigationItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drawerItem)
        TextView navDrawerItem;

        public NavigationItemViewHolder(View itemView) {
            super(itemView);
            // Fills navDrawerItem from the inflated row, so the row layout must contain a TextView
            // with id drawerItem.
            ButterKnife.bind(this,itemView);
        }
    }
}
