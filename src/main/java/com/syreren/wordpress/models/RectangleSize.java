package com.syreren.wordpress.models;

/**
 * One of the image sizes that {@link Image} holds.
 */
public class RectangleSize {
}
