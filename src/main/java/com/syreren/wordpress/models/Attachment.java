/*
 * Keeps the url of one post attachment and lets Android carry it in a Parcel as an element of a
 * Post's attachments list.
 */
package com.syreren.wordpress.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file attached to a post; the first one is its feature image.
 */
public class Attachment implements Parcelable {

    private String url;

    public Attachment() {
    }

    /**
     * Reads back the single string that writeToParcel writes; a field added later must be read
     * here in the same position it is written.
     */
    protected Attachment(Parcel in) {
        url = in.readString();
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
