/*
 * Answer of CreateBookingServices.getBookingDays. The BookingDay list sits in result, which stays
 * null until the body fills it.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.BookingDay;

import java.util.List;

/**
 * A provider's days and free times.
 */
public class BookingDaysResponse extends BaseResponse {

    private List<BookingDay> result;

    public List<BookingDay> getResult() {
        return result;
    }
}
