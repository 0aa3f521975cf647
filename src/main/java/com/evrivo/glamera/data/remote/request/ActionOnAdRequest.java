/*
 * Body of GeneralServices.actionOnAd. Only the constructor sets the ad id.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Reports a click on an ad, by the ad's id.
 */
public class ActionOnAdRequest {

    private int adId;

    public ActionOnAdRequest(int adId) {
        this.adId = adId;
    }
}
