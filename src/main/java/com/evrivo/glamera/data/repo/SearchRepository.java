/*
 * Runs the provider search for the app. The injected search services build the call from a
 * GetProvidersRequest, and BaseRepository's request turns that call into the LiveData the caller
 * observes. Only the search services are kept as a field; getProviders is the single entry point.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;

import javax.inject.Inject;

/**
 * The provider search.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class SearchRepository extends BaseRepository {

    /**
     * The only service this repository keeps; getProviders builds every call from it.
     */
    private SearchServices searchServices;

    @Inject
    public SearchRepository(GeneralServices generalServices, SearchServices searchServices, ProviderServices providerServices) {
        this.searchServices = searchServices;
    }

    public LiveData<DataSource<ProvidersResponse>> getProviders(GetProvidersRequest request) {
        // The lambda holds only when the response's getAccountSetupBasic is not null; request
        // receives it together with the service call.
        return request(searchServices.getProviders(request), response -> response.getAccountSetupBasic() != null);
    }
}
