/*
 * Parceler-wrapped model of one provider feature: an int icon and a title passed to the
 * constructor, and an image string that the constructor leaves unset.
 */
package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A feature a provider offers (parking, wifi, ...), with its image or icon and title.
 */
@Parcel
public class ProviderFeature {

    private int icon;
    private String title;
    private String image;

    /**
     * Parceler rebuilds instances through this constructor, which takes only icon and title.
     */
    @ParcelConstructor
    public ProviderFeature(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
