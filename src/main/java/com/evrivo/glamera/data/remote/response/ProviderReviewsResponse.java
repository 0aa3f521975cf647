/*
 * Unlike most responses, keeps its four parts at the top level instead of in result;
 * ProviderRepository asks for it with no data check, so any part may be null on SUCCESS.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

/**
 * A provider's reviews, its ranking summary, whether the client may rank it and the booking to rate.
 */
public class ProviderReviewsResponse extends BaseResponse {

    private List<ProviderReview> clientComments;
    private OverallProviderReviews rankingSummary;
    /**
     * A boolean field defaults to false, so it reads false unless the answer sets it.
     */
    private boolean allowRank;
    private Booking notRatedBooking;

    public List<ProviderReview> getClientComments() {
        return clientComments;
    }

    public OverallProviderReviews getRankingSummary() {
        return rankingSummary;
    }

    public boolean isAllowRank() {
        return allowRank;
    }

    public Booking getNotRatedBooking() {
        return notRatedBooking;
    }
}
