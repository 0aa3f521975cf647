/*
 * Each save or delete sends the item's id with the signed-in client's id. Because the check always
 * passes, any state-100 answer becomes SUCCESS carrying the caller's number in place of the
 * response. The two list calls return the whole response and need a non-null list.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;

import javax.inject.Inject;

/**
 * The signed-in client's favourite services and providers.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 * Saving or deleting a favourite answers SUCCESS with a number the caller chose (a list position or
 * the item's id), so that the caller knows which item the answer is for.
 */
public class FavouriteRepository extends BaseRepository {

    private FavouriteServices favouriteServices;
    private AppPreferences appPreferences;

    @Inject
    public FavouriteRepository(FavouriteServices favouriteServices, ProviderServices providerServices, AppPreferences appPreferences) {
        this.favouriteServices = favouriteServices;
        this.appPreferences = appPreferences;
    }

    /**
     * SUCCESS carries tag.
     */
    public LiveData<DataSource<Integer>> saveService(int serviceId, int tag) {
        // Worked case: saveService(42, 3) sends item 42 and, on state 100, delivers SUCCESS with
        // 3, whatever the body holds; any other state gives API_FAIL with null.
        return request(favouriteServices.saveService(new ClientItemRequest(serviceId, appPreferences.getLoggedInUser().getClientId())),
                response -> true, response -> tag);
    }

    /**
     * SUCCESS carries tag.
     */
    public LiveData<DataSource<Integer>> deleteService(int serviceId, int tag) {
        // Same shape as saveService, calling the delete endpoint instead. A failed answer carries
        // null, not tag, so it cannot be matched to an item from its data.
        return request(favouriteServices.deleteService(new ClientItemRequest(serviceId, appPreferences.getLoggedInUser().getClientId())),
                response -> true, response -> tag);
    }

    /**
     * SUCCESS carries the provider's id.
     */
    public LiveData<DataSource<Integer>> saveProvider(int providerId) {
        // The provider's id is both sent and returned, so an observer can match the answer without
        // a separate tag.
        return request(favouriteServices.saveProvider(new ClientItemRequest(providerId, appPreferences.getLoggedInUser().getClientId())),
                response -> true, response -> providerId);
    }

    /**
     * SUCCESS carries the provider's id.
     */
    public LiveData<DataSource<Integer>> deleteProvider(int providerId) {
        // As with saveProvider, a failure carries null rather than the id.
        return request(favouriteServices.deleteProvider(new ClientItemRequest(providerId, appPreferences.getLoggedInUser().getClientId())),
                response -> true, response -> providerId);
    }

    public LiveData<DataSource<ServicesResponse>> getFavouriteServices() {
        // SUCCESS carries the whole ServicesResponse; an empty list still counts as success.
        return request(favouriteServices.getFavouriteServices(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null);
    }

    public LiveData<DataSource<ProvidersResponse>> getFavouriteProviders() {
        // Tests accountSetupBasic, the field where ProvidersResponse keeps its list.
        return request(favouriteServices.getFavouriteProviders(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getAccountSetupBasic() != null);
    }
}
