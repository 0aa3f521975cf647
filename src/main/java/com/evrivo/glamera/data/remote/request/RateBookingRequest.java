/*
 * Body of BookingDetailsServices.rateBooking. The client id comes from the one-argument
 * constructor or from setClientId, and the other values from setters.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * The client's rank (1 to 5) and comment on a booking's provider.
 */
public class RateBookingRequest {

    private int clientId;
    private int bookingId;
    /**
     * The provider being ranked, given as an account setup id, as in CreateBookingRequest.
     */
    private int rankedAccountSetupId;
    /**
     * A float, so a rank with a fraction is kept as given. This is the only field that can be read
     * back.
     */
    private float rankVaue;
    private String comment;

    public RateBookingRequest() {
    }

    public RateBookingRequest(int clientId) {
        this.clientId = clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setBookingId(int bookingId) {
        this.bookingId = bookingId;
    }

    public void setRankedAccountSetupId(int rankedAccountSetupId) {
        this.rankedAccountSetupId = rankedAccountSetupId;
    }

    public float getRankVaue() {
        return rankVaue;
    }

    public void setRankVaue(float rankVaue) {
        this.rankVaue = rankVaue;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
