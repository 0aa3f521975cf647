/*
 * Read-only provider page data: the provider, the list of its single reviews and one overall
 * review summary; there are no setters, so it holds only what it was filled with.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

/**
 * A provider with its reviews and ranking summary.
 */
public class ProviderBasicInfo {

    private Provider provider;
    private List<ProviderReview> providerReviews;
    /**
     * A single summary object, unlike the list of single reviews above it.
     */
    private OverallProviderReviews overallProviderReview;

    public Provider getProvider() {
        return provider;
    }

    public List<ProviderReview> getProviderReviews() {
        return providerReviews;
    }

    public OverallProviderReviews getOverallProviderReview() {
        return overallProviderReview;
    }
}
