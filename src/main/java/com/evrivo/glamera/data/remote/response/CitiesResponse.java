/*
 * Answer of GeneralServices.getCities. The city list sits in result, next to state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.City;

import java.util.List;

/**
 * The cities of a country.
 */
public class CitiesResponse extends BaseResponse {

    private List<City> result;

    public List<City> getResult() {
        return result;
    }
}
