package com.syreren.wordpress.data.callbacks;

import com.syreren.wordpress.models.Post;

import java.util.ArrayList;

/**
 * The site's answer to a posts request: "ok" in status, and the posts.
 */
public class PostCallback {

    private String status;
    /**
     * This starts empty, so an answer without a posts field still yields an empty list.
     */
    private ArrayList<Post> posts = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public ArrayList<Post> getPosts() {
        return posts;
    }
}
