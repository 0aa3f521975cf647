/*
 * One day of a provider's schedule with its free times. The date and its formatted form both
 * arrive ready-made, so nothing here converts between them.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

/**
 * A day on which a provider can be booked, with its free times (for booking step one).
 */
public class BookingDay {

    private String date;
    private String formattedDate;
    private List<BookingTime> times;

    public String getDate() {
        return date;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public List<BookingTime> getTimes() {
        return times;
    }
}
