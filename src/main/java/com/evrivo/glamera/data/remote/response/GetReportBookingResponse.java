/*
 * Wraps the list of report reasons; BookingRepository.getReportingReasons answers API_FAIL when
 * the list is null, though an empty list still succeeds.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ReportBookingReasons;

import java.util.List;

/**
 * The reasons a booking can be reported for.
 */
public class GetReportBookingResponse extends BaseResponse {

    private List<ReportBookingReasons> result;

    public List<ReportBookingReasons> getResult() {
        return result;
    }
}
