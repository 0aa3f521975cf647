package com.evrivo.glamera.data.model.api;

/**
 * A branch of the business, opened as a provider.
 */
public class Branch {

    private String id;
    private String detailedAddress;

    public String getId() {
        return id;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }
}
