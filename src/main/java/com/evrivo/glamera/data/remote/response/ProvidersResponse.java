/*
 * Keeps its provider list in accountSetupBasic rather than result; FavouriteRepository tests that
 * field and answers API_FAIL when it is null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

/**
 * A list of providers (a search's results, or the client's favourites).
 */
public class ProvidersResponse extends BaseResponse {

    private List<Provider> accountSetupBasic;

    public List<Provider> getAccountSetupBasic() {
        return accountSetupBasic;
    }
}
