/*
 * Answer of BookingDetailsServices.getBookingDetails: one Booking in result, beside the inherited
 * state.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

/**
 * One booking.
 */
public class BookingDetailsResponse extends BaseResponse {

    private Booking result;

    public Booking getResult() {
        return result;
    }
}
