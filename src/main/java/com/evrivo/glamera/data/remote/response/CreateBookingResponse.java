/*
 * Wraps the booking the server returns; CreateBookingRepository treats a null result as API_FAIL.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

/**
 * The booking just created or changed.
 */
public class CreateBookingResponse extends BaseResponse {

    private Booking result;

    public Booking getResult() {
        return result;
    }
}
