/*
 * Shows a list of posts in a RecyclerView with three row kinds: a larger first row, standard rows,
 * and one ad row at ConfigUtils.AD_POSITION once the list is long enough. getItemCount and
 * getItemViewType add the extra ad row, and onBindViewHolder maps each adapter position back to a
 * post index by skipping it. Tapping a post opens NewsDetailActivity with the post and a
 * neighbouring post as extras, using a custom transition on Jelly Bean and later. Picasso loads
 * the images and shows a placeholder when a post has no thumbnail.
 */
package com.syreren.wordpress.ui.adapters;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syreren.wordpress.R;
import com.syreren.wordpress.models.Post;
import com.syreren.wordpress.ui.activities.NewsDetailActivity;
import com.syreren.wordpress.utils.ConfigUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 *Normal News Adapter
 */

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = "News Comment";
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * code throws there.
     */
    private final int FIRST_ITEM_TYPE = 1;
    private final int OTHER_ITEM_TYPE = 2;
    private final int AD_ITEM_TYPE = 3;
    private ArrayList<Post> posts;
    private Context context;
    /**
     * Starts as an empty bundle, and onBindViewHolder replaces it with custom animation options on
     * API 16 and up. Every click listener reads this one field when the click happens.
     */
    private Bundle animationBundle = new Bundle();



    public NewsAdapter(Context context, ArrayList<Post> newsArrayList) {
        this.context = context;
        // The list is kept by reference, so later edits by the caller are what the next bind
        // reads.
        this.posts = newsArrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Each view type gets its own layout and holder, and the ad holder requests its ad as soon
        // as it is created.
        switch (viewType){
            case FIRST_ITEM_TYPE:
                viewHolder = new NewsAdapter.FirstItemViewHolder(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.news_single_item1,
                        viewGroup,false));
                break;
            case OTHER_ITEM_TYPE:
                viewHolder = new NewsAdapter.NewsItemViewHolder(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.news_single_item22,
                        viewGroup, false));
                break;
            case AD_ITEM_TYPE:
                viewHolder = new NewsAdapter.AdItemViewHolder(LayoutInflater.from(
                        viewGroup.getContext()).inflate(R.layout.advertisement_single_view,
                        viewGroup,false));
                break;

            default:
                throw new NullPointerException("");
        }

        return viewHolder;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Rows after the ad row show the post one index lower.
        final int position = adapterPosition > ConfigUtils.AD_POSITION ? adapterPosition - 1 : adapterPosition;
        // If AD_POSITION were 3, adapter position 5 would read post 4. The ad row keeps its own
        // index, and posts.get still works there because the ad row exists only when the list has
        // more than AD_POSITION posts.
        Log.d(TAG, "onBindViewHolder: image" + posts.get(position).getThumbnail());

        // The bundle is rebuilt on every bind. On older versions it stays the empty field default,
        // which startActivity then receives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                animationBundle = ActivityOptions.makeCustomAnimation(context,R.anim.activity_in,
                        R.anim.activity_out).toBundle();
        }
        // Picks a neighbour post of this row for the detail screen: the next one, or the previous
        // one for the last row. With a single post it is null.
        final Post nextNews;
        // For example, with 4 posts, index 1 gets post 2 (the next one) and index 3 gets post 2
        // (the previous one).
        if (position + 1 < posts.size()) {
            nextNews = posts.get(position + 1);
        } else if (position > 0){
            nextNews = posts.get(position - 1);
        } else {
            nextNews = null;
        }

        // The ad row needs no binding, because its holder requested the ad when it was created.
        if (viewHolder instanceof AdItemViewHolder ){

        }else if(viewHolder instanceof NewsItemViewHolder){
            NewsItemViewHolder newsItemViewHolder = (NewsItemViewHolder)viewHolder;
            // Picasso rejects an empty path, so null and empty thumbnails both load the
            // placeholder drawable directly.
            if(posts.get(position).getThumbnail() != null
                    && !posts.get(position).getThumbnail().isEmpty())
                Picasso.with(context).load(posts.get(position).getThumbnail())
                        .placeholder(R.drawable.placeholder)
                        .into(newsItemViewHolder.newsImage);
            else
                Picasso.with(context).load(R.drawable.placeholder)
                        .into(newsItemViewHolder.newsImage);

            newsItemViewHolder.newsTitle.setText(posts.get(position).getTitle());

            // A post with no categories sets an empty label, so a recycled row does not keep the
            // previous post's category. Otherwise only the first category is shown.
            if(posts.get(position).getCategories().size() < 1){
                newsItemViewHolder.newsCategory.setText("");
            }else {
                newsItemViewHolder.newsCategory.setText(posts.get(position).getCategories().get(0).getTitle());
            }

            // Only the image is clickable on standard rows. The listener is replaced on each bind
            // and captures that bind's post index and neighbour.
            newsItemViewHolder.newsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent newsIntent = new Intent(context,NewsDetailActivity.class);
                    newsIntent.putExtra("news",posts.get(position));
                    // nextNews is null when the list holds a single post, and the detail screen
                    // then receives a null extra.
                    newsIntent.putExtra("nextNews", nextNews);
                    newsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newsIntent,animationBundle);
                }
            });
        }else {
            // Any holder that is neither an ad holder nor a standard holder is treated as the
            // first-row holder, which matches the three kinds onCreateViewHolder creates.
            FirstItemViewHolder firstItemViewHolder = (FirstItemViewHolder)viewHolder;
            if(posts.get(position).getThumbnail() != null &&
                    !posts.get(position).getThumbnail().isEmpty())
                Picasso.with(context).load(posts.get(position).getThumbnail())
                        .placeholder(R.drawable.placeholder)
                        .into(firstItemViewHolder.newsImage);
            else
                Picasso.with(context).load(R.drawable.placeholder)
                        .into(firstItemViewHolder.newsImage);

            // This row shows no category text, so its newsCategory view keeps whatever the layout
            // sets.
            firstItemViewHolder.newsTitle.setText(posts.get(position).getTitle());
            firstItemViewHolder.newsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent newsIntent = new Intent(context,NewsDetailActivity.class);
                    newsIntent.putExtra("news",posts.get(position));
                    newsIntent.putExtra("nextNews", nextNews);
                    newsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newsIntent,animationBundle);
                }
            });

            // On the first row, both the image and the title open the same detail screen.
            firstItemViewHolder.newsTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent newsIntent = new Intent(context,NewsDetailActivity.class);
                    newsIntent.putExtra("news",posts.get(position));
                    newsIntent.putExtra("nextNews",nextNews);
                    newsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newsIntent,animationBundle);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The ad row is added once the list reaches past AD_POSITION.
        return posts.size() > ConfigUtils.AD_POSITION ? posts.size() + 1 : posts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first-item check comes first, so if AD_POSITION were 0 the top row would still be a
        // news item. The ad row is an extra row, shown before the post at AD_POSITION.
        return position == 0 ? FIRST_ITEM_TYPE :
                position == ConfigUtils.AD_POSITION ? AD_ITEM_TYPE :
                        OTHER_ITEM_TYPE;
    }


    class FirstItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newsImage)
        ImageView newsImage;

        @BindView(R.id.tvNewsTitle)
        TextView newsTitle;

        @BindView(R.id.tvNewsTimeLapse)
        TextView newsCategory;

        FirstItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NewsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newsImage)
        ImageView newsImage;

        @BindView(R.id.tvNewsTitle)
        TextView newsTitle;

        @BindView(R.id.newscCategory)
        TextView newsCategory;

        NewsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class AdItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adView)
        AdView adView;

        AdItemViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the request below, because adView stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            // The emulator is marked as a test device. The ad loads once per holder creation, not
            // once per bind, because onBindViewHolder does nothing for this row.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .build();
            adView.loadAd(adRequest);
        }
    }
}
