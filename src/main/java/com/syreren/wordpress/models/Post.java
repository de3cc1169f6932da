/*
 * Holds one post's id, url, title, content, date, thumbnail and its lists of categories, comments
 * and attachments, and lets Android carry the whole post between screens in a Parcel. Writing puts
 * the six scalar fields first and then the three lists, each element written by its own type's
 * writeToParcel. Reading rebuilds every list element with that type's CREATOR.
 */
package com.syreren.wordpress.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A post as the site's JSON API gives it; intents carry it as "news" and "nextNews".
 */
public class Post implements Parcelable {

    private int id;
    private String url;
    private String title;
    public String content;
    private String date;
    private String thumbnail;
    /**
     * The three lists start empty, so a Post made with the no-argument constructor has empty lists
     * rather than null ones.
     */
    private List<Category> categories = new ArrayList<>();
    private List<Comment> comments = new ArrayList<>();
    private List<Attachment> attachments = new ArrayList<>();

    public Post() {
    }

    protected Post(Parcel in) {
        id = in.readInt();
        url = in.readString();
        title = in.readString();
        content = in.readString();
        date = in.readString();
        thumbnail = in.readString();
        // Each createTypedArrayList reads back one list written by writeTypedList, building its
        // elements through the given CREATOR. The three lists must be read in the same order they
        // are written, categories, comments, attachments; otherwise the wrong CREATOR would be
        // applied to the bytes.
        categories = in.createTypedArrayList(Category.CREATOR);
        comments = in.createTypedArrayList(Comment.CREATOR);
        attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Returns the attachments field itself, so a caller that changes the list changes this post.
     */
    public List<Attachment> getAttachment() {
        return attachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(date);
        dest.writeString(thumbnail);
        // Lists follow the six scalars, matching the read order in the Parcel constructor.
        dest.writeTypedList(categories);
        dest.writeTypedList(comments);
        dest.writeTypedList(attachments);
    }
}
