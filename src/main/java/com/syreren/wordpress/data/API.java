package com.syreren.wordpress.data;

import com.syreren.wordpress.data.callbacks.CategoriesCallback;
import com.syreren.wordpress.data.callbacks.DeviceCallback;
import com.syreren.wordpress.data.callbacks.PostCallback;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface API {
    /**
     * Every endpoint below resolves against this root, so it must keep its trailing slash.
     */
    String BASE_URL = "http://news.example/demo/morningnews20/";
    /**
     * Built from BASE_URL so both roots move together when the host changes.
     */
    String WP_BASE_URL = BASE_URL + "wp-json/wp/v2/";


    /**
     * Gets all categories under the blog.
     */
    @GET("?json=get_category_index")
    Call<CategoriesCallback> getAllCategories();

    /**
     * Query-string endpoint answered by the site's JSON plugin, not the REST route under
     * WP_BASE_URL.
     */
    @GET("?json=get_recent_posts")
    Call<PostCallback> getRecentPosts();

    /**
     * Gets the most recent posts.
     */
    @GET("?json=1")
    Call<PostCallback> getPosts();

    /**
     * Registers the device to the server to be used later for push notifications through firebase
     * cloud messaging
     * @param token
     * @param platform
     */
    @POST("pnfw/register/")
    @FormUrlEncoded
    Call<DeviceCallback> registerDevice(@Field("token") String token, @Field("os") String platform);

    /**
     * Post a new comment to the server.
     * @param authorName
     * @param content
     * @param parent
     */
    @POST("comments")
    @FormUrlEncoded
    Call<DeviceCallback> postComment(@Field("author_name") String authorName, @Field("content") String content, @Field("parent") int parent);
}
