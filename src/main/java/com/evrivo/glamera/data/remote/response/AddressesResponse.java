/*
 * Adds the address list to BaseResponse. The result stays null unless the response body fills it.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.UserAddress;

import java.util.List;

/**
 * The client's addresses.
 */
public class AddressesResponse extends BaseResponse {

    private List<UserAddress> result;

    public List<UserAddress> getResult() {
        return result;
    }
}
