/*
 * Holds the provider search request and the LiveData the activity observes. The constructor builds
 * the request from the logged-in client id and fixed defaults, and the activity adjusts its
 * filters through getRequest. fetchProviders then asks the repository for a LiveData and forwards
 * each value it emits into one MediatorLiveData that the activity watches.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import base.BaseViewModel;

import javax.inject.Inject;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.repo.SearchRepository;

public class BusinessTypesViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<ProvidersResponse>> providersLiveData;

    private GetProvidersRequest request;
    private SearchRepository repository;

    @Inject
    public BusinessTypesViewModel(AppPreferences preferences, SearchRepository repository) {
        this.repository = repository;
        // The request is built only here; filter changes made through getRequest mutate this same
        // object.
        request = new GetProvidersRequest(preferences.getLoggedInUser().getClientId(), 1, -1, "");
        providersLiveData = new MediatorLiveData<>();
    }

    private void postProviders(DataSource<ProvidersResponse> data) {
        // setValue must run on the main thread; mediator source callbacks are delivered there.
        providersLiveData.setValue(data);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Each call adds another source without removing earlier ones, so an earlier source that emits
     * again still reaches observers.
     */
    void fetchProviders() {
        LiveData<DataSource<ProvidersResponse>> source = repository.getProviders(request);
        providersLiveData.addSource(source, this::postProviders);
    }

    GetProvidersRequest getRequest() {
        return request;
    }

    LiveData<DataSource<ProvidersResponse>> getProviders() {
        return providersLiveData;
    }
}
