package com.syreren.wordpress.events;

import com.syreren.wordpress.models.Comment;

/**
 * Implemented by the list owner to swap in the recommended comment at index i.
 */
public interface RecommendComment {

    /**
     * Replaces comment with a recommended comment
     * @param i
     */
    void recommend(int i, Comment comment);
}
