/*
 * Feeds a RecyclerView with one row per post. Each row shows the post's first attachment image or
 * a placeholder, its first category title, its title and its date, and tapping the row opens the
 * detail screen for that post. onCreateViewHolder inflates the row layout, and the holder's
 * constructor binds its views through ButterKnife. onBindViewHolder then fills those views from
 * the post at the given position, and getItemCount reads the same list that the binder indexes
 * into.
 */
package com.syreren.wordpress.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syreren.wordpress.R;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.activities.NewsDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SearchNewsAdapter extends RecyclerView.Adapter<SearchNewsAdapter.NewsItemViewHolder> {
    private Context context;
    private ArrayList<Post> newsArrayList;

    /**
     * The list is stored as given, not copied; getItemCount and onBindViewHolder both read it, so
     * it must not be null.
     */
    public SearchNewsAdapter(Context context, ArrayList<Post> newsArrayList) {
        this.context = context;
        this.newsArrayList = newsArrayList;
    }

    public class NewsItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.newsImage)
        ImageView newsImage;

        @BindView(R.id.newscCategory)
        TextView newsCategory;

        @BindView(R.id.tvNewsTitle)
        TextView newsTitle;

        @BindView(R.id.textView18)
        TextView newsTime;

        @BindView(R.id.newsLayout)
        LinearLayout newsLayout;

        /**
         * Fills the annotated fields from v, which must happen before onBindViewHolder reads them.
         */
        NewsItemViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    @Override
    public NewsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row XML's layout params apply.
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_news_single_item, parent,false);
        return new NewsItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(NewsItemViewHolder holder, final int position) {
        // A post without attachments, or whose first attachment has no URL, shows the placeholder.
        if(newsArrayList.get(position).getAttachment().size() > 0
                && newsArrayList.get(position).getAttachment().get(0).getUrl() != null
                && !newsArrayList.get(position).getAttachment().get(0).getUrl().isEmpty()){
            Picasso.with(context)
                    .load(newsArrayList.get(position).getAttachment().get(0).getUrl())
                    .into(holder.newsImage);
        }else{
            // Going through Picasso for the placeholder too means into() replaces any earlier URL
            // request on this recycled image view, so a late download cannot overwrite it.
            Picasso.with(context).load(R.drawable.photo_placeholder).into(holder.newsImage);
        }

        // With no categories the category text is emptied, so a recycled holder shows none.
        if(newsArrayList.get(position).getCategories().size() > 0){
            holder.newsCategory.setText(newsArrayList.get(position).getCategories().get(0).getTitle());
        }else{
            holder.newsCategory.setText("");
        }

        holder.newsTitle.setText(newsArrayList.get(position).getTitle());
        holder.newsTime.setText(newsArrayList.get(position).getDate());

        // position is captured when the row is bound; the post is read from the list only when the
        // click happens.
        holder.newsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsDetailActivity.class);
                // The Post goes into the Intent as an extra, so it must be Serializable or
                // Parcelable.
                intent.putExtra("news",newsArrayList.get(position));
                // This flag is required when the context used to start the activity is not itself
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsArrayList.size();
    }
}
