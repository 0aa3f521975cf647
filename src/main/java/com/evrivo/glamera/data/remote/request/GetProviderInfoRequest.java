/*
 * Body of ProviderServices.getProviderInfo. It is like GetProviderDataRequest without the
 * salon-or-home choice, and all ids are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for a provider with its reviews, as the given client sees it.
 */
public class GetProviderInfoRequest {

    private int providerId;
    private int companyId;
    private int clientId;

    public GetProviderInfoRequest(int providerId, int companyId, int clientId) {
        this.providerId = providerId;
        this.companyId = companyId;
        this.clientId = clientId;
    }
}
