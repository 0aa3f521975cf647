/*
 * Body of GeneralServices.getCities. The constructor sets the country id, a String.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for the cities of a country.
 */
public class GetCitiesRequest {

    private String countryId;

    public GetCitiesRequest(String countryId) {
        this.countryId = countryId;
    }
}
