/*
 * Adds one AboutApp result to the BaseResponse state and message. The result has no setter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.AboutApp;

/**
 * An information page (HTML) found by its key.
 */
public class AboutResponse extends BaseResponse {

    private AboutApp result;

    public AboutApp getResult() {
        return result;
    }
}
