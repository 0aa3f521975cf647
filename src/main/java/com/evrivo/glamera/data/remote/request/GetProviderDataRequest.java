/*
 * Body of ProviderServices.getProviderData. All four ids are fixed at construction, and companyId
 * goes with providerId, as in GetProviderInfoRequest.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for what a provider sells in the salon (0) or at home (2).
 */
public class GetProviderDataRequest {

    private int providerId;
    private int companyId;
    private int doneInHome;
    private int clientId;

    public GetProviderDataRequest(int providerId, int companyId, int doneInHome, int clientId) {
        this.providerId = providerId;
        this.companyId = companyId;
        this.doneInHome = doneInHome;
        this.clientId = clientId;
    }
}
