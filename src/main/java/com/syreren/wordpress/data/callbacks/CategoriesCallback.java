package com.syreren.wordpress.data.callbacks;

/**
 * Dummy POJO to receive the category index
 */

public class CategoriesCallback {
}
