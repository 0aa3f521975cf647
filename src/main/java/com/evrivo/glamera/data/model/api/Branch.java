/*
 * Holds the branch id as a string, plus its full address; both are read-only.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A provider's branch; its id is the provider's id.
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
