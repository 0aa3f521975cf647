/*
 * Body of GeneralServices.getCountryDetails. The one-argument constructor asks for a single id. An
 * instance made with the empty constructor is filled through setMasterCodeId and setPagingEnabled.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for one detail code by its id, or for every detail code of a master code (4 = countries).
 */
public class CountryDetailsRequest {

    private String id;
    private String masterCodeId;
    /**
     * False unless set.
     */
    private boolean pagingEnabled;

    public CountryDetailsRequest() {
    }

    public CountryDetailsRequest(String id) {
        this.id = id;
    }

    public void setMasterCodeId(String masterCodeId) {
        this.masterCodeId = masterCodeId;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
