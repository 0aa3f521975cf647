/*
 * Backs ServiceDetailsActivity with three request flows and a click event. loadServiceDetails,
 * saveFavourite and removeFavourite each call a repository and add the returned LiveData as a
 * source of a MediatorLiveData that the activity observes, re-posting each emission. Both
 * favourite calls raise the shared loading flag before the request and lower it when a result
 * arrives. A SingleLiveEvent carries book-now clicks.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

public class ServiceDetailsViewModel extends BaseViewModel {

    private ProviderRepository providerRepository;
    private MediatorLiveData<DataSource<ServiceDetailsResponse>> serviceDetailsLiveData;
    private FavouriteRepository favouriteRepository;
    private MediatorLiveData<DataSource<Integer>> saveFavouriteLiveData;
    private MediatorLiveData<DataSource<Integer>> removeFavouriteLiveData;
    private AppPreferences preferences;
    private SingleLiveEvent<Void> bookNowEvent;

    /**
     * Built through constructor injection. The LiveData holders are created once here and kept for
     * the ViewModel's whole life, so the activity's observers stay attached across requests.
     */
    @Inject
    public ServiceDetailsViewModel(AppPreferences preferences, ProviderRepository providerRepository,
                                   FavouriteRepository favouriteRepository) {

        this.preferences = preferences;
        this.providerRepository = providerRepository;
        serviceDetailsLiveData = new MediatorLiveData<>();

        this.favouriteRepository = favouriteRepository;
        saveFavouriteLiveData = new MediatorLiveData<>();
        removeFavouriteLiveData = new MediatorLiveData<>();

        bookNowEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        // Both repositories are disposed when the ViewModel is cleared, before the base class
        // cleanup.
        providerRepository.dispose();
        favouriteRepository.dispose();
        super.onCleared();
    }

    void loadServiceDetails(int serviceId) {

        GetServiceDetailsRequest request = new GetServiceDetailsRequest(
                preferences.getLoggedInUser().getClientId(), serviceId);
        LiveData<DataSource<ServiceDetailsResponse>> result = providerRepository.getServiceDetails(request);

        // Each call adds a new source. Values flow through only while the activity observes
        // serviceDetailsLiveData.
        serviceDetailsLiveData.addSource(result, this::postServiceDetails);
    }

    private void postServiceDetails(DataSource<ServiceDetailsResponse> serviceDetailsResponse) {
        serviceDetailsLiveData.postValue(serviceDetailsResponse);
    }

    void saveFavourite(int serviceId) {

        // The loading flag goes up before the request, and postSaveFavouriteResult lowers it on
        // every emission, including failures.
        getIsLoading().setValue(true);

        LiveData<DataSource<Integer>> result = favouriteRepository.saveService(serviceId, serviceId);
        saveFavouriteLiveData.addSource(result, this::postSaveFavouriteResult);
    }

    private void postSaveFavouriteResult(DataSource<Integer> saveFavouriteResponseDataSource) {
        // The flag is cleared at once, while the result goes out with postValue and reaches
        // observers on a later main-loop pass.
        getIsLoading().setValue(false);
        saveFavouriteLiveData.postValue(saveFavouriteResponseDataSource);
    }

    void removeFavourite(int serviceId) {

        getIsLoading().setValue(true);

        // Mirrors saveFavourite but uses the delete call. The result goes to its own LiveData, so
        // the activity handles add and remove separately.
        LiveData<DataSource<Integer>> result = favouriteRepository.deleteService(serviceId, serviceId);
        removeFavouriteLiveData.addSource(result, this::postRemoveFavouriteResult);
    }

    private void postRemoveFavouriteResult(DataSource<Integer> removeFavouriteResponseDataSource) {
        getIsLoading().setValue(false);
        removeFavouriteLiveData.postValue(removeFavouriteResponseDataSource);
    }

    LiveData<DataSource<ServiceDetailsResponse>> getServiceDetailsLiveData() {
        return serviceDetailsLiveData;
    }

    LiveData<DataSource<Integer>> getSaveFavouriteLiveData() {
        return saveFavouriteLiveData;
    }

    LiveData<DataSource<Integer>> getRemoveFavouriteLiveData() {
        return removeFavouriteLiveData;
    }

    /**
     * Public, and the activity sets this ViewModel on its binding, so the layout can trigger it;
     * the activity's observer then runs onBookNowClicked.
     */
    public void fireBookNowEvent() {
        bookNowEvent.call();
    }

    LiveData<Void> getBookNowEvent() {
        return bookNowEvent;
    }
}
