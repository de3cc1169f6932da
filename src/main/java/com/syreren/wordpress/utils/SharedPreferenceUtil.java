/*
 * Declares a class with no fields or methods.
 */
package com.syreren.wordpress.utils;

public class SharedPreferenceUtil {
}
