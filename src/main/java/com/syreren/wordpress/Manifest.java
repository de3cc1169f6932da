/*
 * Holds the app's custom permission name as a nested string constant.
 */
package com.syreren.wordpress;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.syreren.wordpress.permission.C2D_MESSAGE";
    }
}
