package com.syreren.wordpress.data;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the site's API. The system property below moves both roots together to another site,
 * such as a stand-in on this machine; it defaults to API.BASE_URL.
 */
public class RestAdapter {

    public static final String BASE_URL_PROPERTY = "wordpress.baseUrl";

    public static API createAPI() {
        return create(baseUrl());
    }

    public static API createAPIWP() {
        // This keeps WP_BASE_URL's part past API.BASE_URL, so the WP root moves with the property.
        // It holds only while WP_BASE_URL begins with BASE_URL.
        return create(baseUrl() + API.WP_BASE_URL.substring(API.BASE_URL.length()));
    }

    private static String baseUrl() {
        // This is read on every call, so setting the property takes effect for every API made
        // afterwards.
        return System.getProperty(BASE_URL_PROPERTY, API.BASE_URL);
    }

    private static API create(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(API.class);
    }
}
