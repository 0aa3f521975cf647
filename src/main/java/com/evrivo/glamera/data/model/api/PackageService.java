/*
 * A read-only name and price, parcelable through Parceler like Image and Provider.
 */
package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

/**
 * A service included in a package, with its price on its own.
 */
@Parcel
public class PackageService {

    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
