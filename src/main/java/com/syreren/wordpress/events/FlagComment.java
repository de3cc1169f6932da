package com.syreren.wordpress.events;

import com.syreren.wordpress.models.Comment;

/**
 * Implemented by whoever owns the comment list so the item at index i can be swapped in place.
 */
public interface FlagComment {

    /**
     * Replaces comment with a flagged comment
     * @param i
     */
    void flag(int i, Comment comment);
}
