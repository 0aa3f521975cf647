/*
 * Wraps one service; ProviderRepository.getServiceDetails answers API_FAIL when it is null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Service;

/**
 * A service's details.
 */
public class ServiceDetailsResponse extends BaseResponse {

    private Service result;

    public Service getResult() {
        return result;
    }
}
