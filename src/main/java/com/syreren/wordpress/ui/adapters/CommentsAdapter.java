/*
 * Binds a list of Comment objects to rows inflated from comment_single_item. Each holder looks up
 * its three text views once, and onBindViewHolder refills them for each position. It shows the
 * name as is, the date through DateFormatter, and the content rendered from HTML.
 */
package com.syreren.wordpress.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syreren.wordpress.R;
import com.syreren.wordpress.models.Comment;
import com.syreren.wordpress.utils.DateFormatter;

import java.util.List;

/**
 * One row for each comment: its name, date and HTML content.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    private Context context;
    private List<Comment> comments;

    public CommentsAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while parent still lets the
        // layout's size parameters resolve.
        return new CommentViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.comment_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, the list's size; the list must not shrink
        // without the adapter being told.
        Comment comment = comments.get(position);
        holder.name.setText(comment.getName());
        holder.date.setText(DateFormatter.formatDate(comment.getDate()));
        // Html.fromHtml turns the comment's markup into styled text, so the tags are not shown
        // literally.
        holder.content.setText(Html.fromHtml(comment.getContent()));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Caching the three views here means findViewById runs once per inflated row, not on every
     * bind.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView date;
        TextView content;

        CommentViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.commentName);
            date = (TextView) view.findViewById(R.id.commentDate);
            content = (TextView) view.findViewById(R.id.commentContent);
        }
    }
}
