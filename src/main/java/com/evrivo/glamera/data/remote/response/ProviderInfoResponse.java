/*
 * Wraps ProviderBasicInfo; ProviderRepository.getProviderInfo unwraps it and answers API_FAIL when
 * it is null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.ProviderBasicInfo;

/**
 * A provider with its reviews.
 */
public class ProviderInfoResponse extends BaseResponse {

    private ProviderBasicInfo result;

    public ProviderBasicInfo getResult() {
        return result;
    }
}
