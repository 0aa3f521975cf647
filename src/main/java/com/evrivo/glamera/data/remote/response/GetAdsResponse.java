/*
 * Wraps a single ad in result, beside the state and message it inherits from BaseResponse.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Ad;

/**
 * The ad to show.
 */
public class GetAdsResponse extends BaseResponse {

    private Ad result;

    public Ad getResult() {
        return result;
    }
}
