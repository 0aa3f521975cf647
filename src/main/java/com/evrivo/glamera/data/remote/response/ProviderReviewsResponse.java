package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

/**
 * A provider's reviews, its ranking summary and whether the client may rank it.
 */
public class ProviderReviewsResponse extends BaseResponse {

    private List<ProviderReview> clientComments;
    private OverallProviderReviews rankingSummary;
    private boolean allowRank;

    public List<ProviderReview> getClientComments() {
        return clientComments;
    }

    public OverallProviderReviews getRankingSummary() {
        return rankingSummary;
    }

    public boolean isAllowRank() {
        return allowRank;
    }
}
