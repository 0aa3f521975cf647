/*
 * Holds an image URL and a mutable selected flag. The accessors are package-private, so only the
 * gallery slider reads the item and changes the flag. A caller that keeps the list sees those
 * changes.
 */
package com.evrivo.glamera.utils.gallery_slider;

/**
 * One image of the gallery and whether it is the one shown.
 */
public class GallerySliderItem {

    private final String imageUrl;
    private boolean selected;

    public GallerySliderItem(String imageUrl, boolean selected) {
        this.imageUrl = imageUrl;
        this.selected = selected;
    }

    String getImageUrl() {
        return imageUrl;
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
