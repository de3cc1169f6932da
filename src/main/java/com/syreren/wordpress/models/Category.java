/*
 * Keeps the title of one category and lets Android carry it in a Parcel as an element of a Post's
 * categories list.
 */
package com.syreren.wordpress.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category a post is filed under.
 */
public class Category implements Parcelable {

    private String title;

    public Category() {
    }

    /**
     * Reads the one string writeToParcel writes; read and write order must stay in step whenever a
     * field is added.
     */
    protected Category(Parcel in) {
        title = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
