/*
 * Body of ProviderServices.getProviderReviews. Unlike the info request, it carries no company id.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for a provider's reviews, as the given client sees them.
 */
public class GetProviderReviewsRequest {

    private int providerId;
    private int clientId;

    public GetProviderReviewsRequest(int providerId, int clientId) {
        this.providerId = providerId;
        this.clientId = clientId;
    }
}
