/*
 * Wraps the list of offers; ProviderRepository.getOffers answers API_FAIL when the list is null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Offer;

import java.util.List;

/**
 * The current offers.
 */
public class OffersResponse extends BaseResponse {

    private List<Offer> result;

    public List<Offer> getResult() {
        return result;
    }
}
