/*
 * Carries both forms of the same time as received, so nothing here converts between the 24-hour
 * and 12-hour text.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A free time of a booking day, as the API takes it (24-hour) and as it is shown (12-hour).
 */
public class BookingTime {

    private String time24Format;
    private String time12Format;

    public String getTime24Format() {
        return time24Format;
    }

    public String getTime12Format() {
        return time12Format;
    }
}
