/*
 * Read-only entry of a Booking's services or packages list: every field has a getter and none a
 * setter. An unset offerSettingID reads 0, which is the no-offer value.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A service or package of a booking: what it is (its id and name), the booking's own line for it
 * (bookingServiceId), the price it was booked at and the offer it was booked under (0: none).
 */
public class BookingItem {

    private int id;
    private int bookingServiceId;
    private String name;
    private double price;
    private int offerSettingID;

    public int getId() {
        return id;
    }

    public int getBookingServiceId() {
        return bookingServiceId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getOfferSettingID() {
        return offerSettingID;
    }
}
