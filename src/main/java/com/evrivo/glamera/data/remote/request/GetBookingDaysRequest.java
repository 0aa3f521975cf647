/*
 * Body of CreateBookingServices.getBookingDays. accountSetupId names the provider, as it does in
 * CreateBookingRequest, and both values are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for the days and free times of a provider, in the salon (0) or at home (2).
 */
public class GetBookingDaysRequest {

    private int accountSetupId;
    private int doneInHome;

    public GetBookingDaysRequest(int accountSetupId, int doneInHome) {
        this.accountSetupId = accountSetupId;
        this.doneInHome = doneInHome;
    }
}
