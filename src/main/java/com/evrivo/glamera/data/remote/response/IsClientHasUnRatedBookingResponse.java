/*
 * Nests the booking inside a Result object; BookingRepository succeeds as soon as that Result is
 * present, so a null booking inside it still arrives as SUCCESS.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

/**
 * The client's last booking that is not rated yet, if any.
 */
public class IsClientHasUnRatedBookingResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Holds the booking to rate (null when there is none).
     */
    public static class Result {

        private Booking notRatedBooking;

        public Booking getNotRatedBooking() {
            return notRatedBooking;
        }
    }
}
