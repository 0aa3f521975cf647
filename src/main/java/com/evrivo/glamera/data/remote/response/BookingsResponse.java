/*
 * Answer of BookingDetailsServices.getBookings: a list of the same Booking type the details call
 * returns.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

import java.util.List;

/**
 * The client's bookings.
 */
public class BookingsResponse extends BaseResponse {

    private List<Booking> result;

    public List<Booking> getResult() {
        return result;
    }
}
