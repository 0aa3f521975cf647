/*
 * Parceler's @Parcel lets an image be passed inside a Parcelable along with its Provider. mainFlag
 * marks the image to show first.
 */
package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

/**
 * An image of a provider or a service; the main one is shown first.
 */
@Parcel
public class Image {

    private boolean mainFlag;
    private String imagePath;

    public boolean isMainFlag() {
        return mainFlag;
    }

    public String getImagePath() {
        return imagePath;
    }
}
