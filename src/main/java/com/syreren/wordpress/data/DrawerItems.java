/*
 * Fixed list of drawer section titles shared through a static array.
 */
package com.syreren.wordpress.data;

public class DrawerItems {
    /**
     * The field is neither final nor copied, so any caller can replace it or change entries for
     * every other reader.
     */
    public static String[] mainDrawerTitles = new String[]{
            "Featured", "Food", "Lifestyle", "Politics", "Mixed", "Music", "Science", "Arts",
            "Automobiles", "US Today", "Current Affairs", "Business Daily", "Health", "Technology",
            "Movies", "Marketing", "Opinions", "Economy"
    };
}
