/*
 * Holds one comment's author name, content, date and parent, with setters for each, and lets
 * Android carry it in a Parcel inside a Post's comments list.
 */
package com.syreren.wordpress.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment of a post; parent holds the id it was posted under.
 */
public class Comment implements Parcelable {

    private String name;
    private String content;
    private String date;
    /**
     * An int, so a comment whose parent is never set holds 0.
     */
    private int parent;

    public Comment() {
    }

    /**
     * Reads in the exact order writeToParcel writes: three strings, name, content and date, then
     * the int parent. Swapping two reads would silently put one string in the other's field, and
     * moving the int would misread everything after it.
     */
    protected Comment(Parcel in) {
        name = in.readString();
        content = in.readString();
        date = in.readString();
        parent = in.readInt();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent goes last as an int; the constructor above must read it last as well.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(date);
        dest.writeInt(parent);
    }
}
