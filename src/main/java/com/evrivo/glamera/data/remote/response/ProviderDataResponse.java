/*
 * Wraps ProviderData; ProviderRepository.getProviderData unwraps it, so SUCCESS carries the
 * ProviderData alone.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.ProviderData;

/**
 * What a provider sells for one place.
 */
public class ProviderDataResponse extends BaseResponse {

    private ProviderData result;

    public ProviderData getResult() {
        return result;
    }
}
