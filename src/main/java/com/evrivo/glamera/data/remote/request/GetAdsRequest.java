/*
 * Body of GeneralServices.getAds. The constructor requires type, and the other fields are
 * optional.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for the ad to show in one place of the app (type), optionally for one business type and
 * one client.
 */
public class GetAdsRequest {

    private int type;
    /**
     * These two are Integers, so both stay null unless set. setClientId boxes its int.
     */
    private Integer businessTypeId;
    private Integer clientId;

    public GetAdsRequest(int type) {
        this.type = type;
    }

    public void setBusinessTypeId(Integer businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }
}
