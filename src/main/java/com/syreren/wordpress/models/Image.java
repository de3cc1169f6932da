/*
 * Plain data holder for one image in several named sizes, each kept in its own typed field behind
 * a getter and setter. Nothing is computed or checked here, and every size stays null until
 * something sets it, so callers must handle a missing size before reading from it.
 */
package com.syreren.wordpress.models;

/**
 * POJO holding the available sizes of a single image.
 */

public class Image {

    private Full full;
    private Thumbnail thumbnail;
    private Medium medium;
    private Large large;
    private RectangleSize rectangleSize;
    private RectangleSizeSmall rectangleSizeSmall;
    private MasonrySize masonrySize;
    private MediumSize mediumSize;
    private BigSize bigSize;
    private GalleryCarousel galleryCarousel;

    /**
     * Getters hand back the stored object itself, so changes made through the returned object are
     * visible through this Image too.
     */
    public Full getFull() {
        return full;
    }

    /**
     * Setters store whatever they are given, including null, which clears that size.
     */
    public void setFull(Full full) {
        this.full = full;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Medium getMedium() {
        return medium;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public Large getLarge() {
        return large;
    }

    public void setLarge(Large large) {
        this.large = large;
    }

    public RectangleSize getRectangleSize() {
        return rectangleSize;
    }

    public void setRectangleSize(RectangleSize rectangleSize) {
        this.rectangleSize = rectangleSize;
    }

    public RectangleSizeSmall getRectangleSizeSmall() {
        return rectangleSizeSmall;
    }

    public void setRectangleSizeSmall(RectangleSizeSmall rectangleSizeSmall) {
        this.rectangleSizeSmall = rectangleSizeSmall;
    }

    public MasonrySize getMasonrySize() {
        return masonrySize;
    }

    public void setMasonrySize(MasonrySize masonrySize) {
        this.masonrySize = masonrySize;
    }

    public MediumSize getMediumSize() {
        return mediumSize;
    }

    public void setMediumSize(MediumSize mediumSize) {
        this.mediumSize = mediumSize;
    }

    public BigSize getBigSize() {
        return bigSize;
    }

    public void setBigSize(BigSize bigSize) {
        this.bigSize = bigSize;
    }

    public GalleryCarousel getGalleryCarousel() {
        return galleryCarousel;
    }

    public void setGalleryCarousel(GalleryCarousel galleryCarousel) {
        this.galleryCarousel = galleryCarousel;
    }
}
