/*
 * Answer of GeneralServices.getCountryDetails. Unlike the other responses, its list field and
 * getter are named detailCodes, not result.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.CountryDetails;

import java.util.List;

/**
 * Detail codes: one asked for by id, or every one of a master code.
 */
public class CountryDetailsResponse extends BaseResponse {

    private List<CountryDetails> detailCodes;

    public List<CountryDetails> getDetailCodes() {
        return detailCodes;
    }
}
