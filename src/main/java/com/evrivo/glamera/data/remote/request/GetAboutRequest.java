/*
 * Body of GeneralServices.getAbout. The constructor sets the key once.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for an information page (about, terms, ...) by its key.
 */
public class GetAboutRequest {

    private String key;

    public GetAboutRequest(String key) {
        this.key = key;
    }
}
