/*
 * Wraps a list of branches in result, which stays null when the answer carries none.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Branch;

import java.util.List;

/**
 * The branches asked for.
 */
public class ProviderAddressResponse extends BaseResponse {

    private List<Branch> result;

    public List<Branch> getResult() {
        return result;
    }
}
