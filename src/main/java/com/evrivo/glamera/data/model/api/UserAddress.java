/*
 * A saved client address: an int id and its location text, marked @Parcel so Parceler can wrap it.
 */
package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

/**
 * One of the client's addresses, for home bookings.
 */
@Parcel
public class UserAddress {

    private int id;
    private String location;

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }
}
