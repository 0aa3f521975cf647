/*
 * Sends the stored client's id to the search service's home call and unwraps the answer, so
 * observers get HomeData without the response around it.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.request.ClientRequest;

import javax.inject.Inject;

/**
 * The home tab's data in one answer.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class HomeRepository extends BaseRepository {

    private AppPreferences appPreferences;
    private SearchServices searchServices;

    @Inject
    public HomeRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices, SearchServices searchServices) {
        this.appPreferences = appPreferences;
        this.searchServices = searchServices;
    }

    /**
     * SUCCESS carries the home data itself; a guest asks as client 0.
     */
    public LiveData<DataSource<HomeData>> getHomeData() {
        // data unwraps to getResult, so the message still arrives on the DataSource but the
        // response object does not; a null result gives API_FAIL.
        return request(searchServices.getHomeData(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null, response -> response.getResult());
    }
}
