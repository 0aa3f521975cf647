/*
 * Wraps a list of services; FavouriteRepository.getFavouriteServices answers API_FAIL when the
 * list is null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

/**
 * A list of services (the client's favourites).
 */
public class ServicesResponse extends BaseResponse {

    private List<Service> result;

    public List<Service> getResult() {
        return result;
    }
}
