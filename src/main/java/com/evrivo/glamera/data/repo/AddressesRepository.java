/*
 * Sends the signed-in client's id to the addresses service and hands the answer back through
 * BaseRepository.request, where success needs a non-null result.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.AddressesResponse;

import javax.inject.Inject;

/**
 * The signed-in client's addresses.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class AddressesRepository extends BaseRepository {

    private AddressesServices addressesServices;
    private AppPreferences appPreferences;

    @Inject
    public AddressesRepository(AddressesServices addressesServices, AppPreferences appPreferences) {
        this.addressesServices = addressesServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<AddressesResponse>> getAddresses() {
        // The client id is read from preferences on every call, so it follows whoever is signed in
        // at that moment; SUCCESS carries the whole AddressesResponse, not just its list.
        return request(addressesServices.getAddresses(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null);
    }
}
