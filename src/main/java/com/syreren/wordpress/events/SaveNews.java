package com.syreren.wordpress.events;

import com.syreren.wordpress.models.Post;

/**
 * Implemented by the list owner; i is the post's position in the shown list.
 */
public interface SaveNews {
    /**
     * Save a news post
     * @param i
     */
    void save(int i, Post post);
}
