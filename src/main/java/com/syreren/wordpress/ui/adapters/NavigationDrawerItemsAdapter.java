/*
 * Fills a drawer list from two parallel arrays that give each row a title and an icon resource.
 * The row count comes from the titles alone, so the icon array must be at least as long as the
 * titles array. Recycled row views are reused, and a holder kept in each view's tag caches the
 * title and icon lookups.
 */
package com.syreren.wordpress.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreren.wordpress.R;

/**
 * Adapter for navigation drawer items
 */

public class NavigationDrawerItemsAdapter extends BaseAdapter {
    private int[] itemIcons;
    private String[] itemTitles;
    private Context context;

    public NavigationDrawerItemsAdapter(int[] itemIcons,
                                        String[] itemTitles,
                                        Context context) {
        this.itemIcons = itemIcons;
        this.itemTitles = itemTitles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return itemTitles.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the title string, not the icon, and item ids are simply the position.
        return itemTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        DrawerViewHolder viewHolder;
        // A row is inflated and its holder attached as the tag only when there is no recycled
        // view. A recycled view already carries a DrawerViewHolder in its tag, so the child
        // lookups run once per row view.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.navigation_drawer_single_item,parent,false);
            viewHolder = new DrawerViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (DrawerViewHolder)convertView.getTag();
        }
        viewHolder.title.setText(itemTitles[position]);
        viewHolder.icon.setImageResource(itemIcons[position]);
        return convertView;
    }

    /**
     * Caches the row's title and icon views so that rebinding skips findViewById.
     */
    private class DrawerViewHolder{
        TextView title;
        ImageView icon;
        DrawerViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.textView6);
            icon = (ImageView) view.findViewById(R.id.imageView4);
        }
    }
}
