/*
 * Turns each repository request into one value on a long-lived LiveData that the fragment
 * observes. forward subscribes the mediator to the request's LiveData, passes on its first value
 * and then drops the source. Services and providers each have their own result. Both kinds of
 * removal share removeResult, whose value is a row position for services and an id for providers.
 */
package favouriteslist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The client's favourite services and providers, and removing one of them.
 */
public class FavouritesListViewModel extends BaseViewModel {

    private final FavouriteRepository favouriteRepository;
    /**
     * The mediators live as long as the view model, so the fragment's observers stay attached
     * across repeated loads.
     */
    private final MediatorLiveData<DataSource<ServicesResponse>> servicesResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<ProvidersResponse>> providersResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> removeResult = new MediatorLiveData<>();

    @Inject
    public FavouritesListViewModel(FavouriteRepository favouriteRepository) {
        this.favouriteRepository = favouriteRepository;
    }

    void loadServices() {
        forward(favouriteRepository.getFavouriteServices(), servicesResult);
    }

    void loadProviders() {
        forward(favouriteRepository.getFavouriteProviders(), providersResult);
    }

    /**
     * SUCCESS carries the row's position.
     */
    void removeService(int serviceId, int position) {
        forward(favouriteRepository.deleteService(serviceId, position), removeResult);
    }

    /**
     * SUCCESS carries the provider's id.
     */
    void removeProvider(int providerId) {
        forward(favouriteRepository.deleteProvider(providerId), removeResult);
    }

    private static <T> void forward(LiveData<T> source, MediatorLiveData<T> target) {
        // Removes the source before publishing, so only the first value of each request is passed
        // on and later values from that source are ignored. A mediator with no active observer
        // does not observe its sources, so a value waits until the screen is active again.
        target.addSource(source, value -> {
            target.removeSource(source);
            target.setValue(value);
        });
    }

    LiveData<DataSource<ServicesResponse>> getServicesResult() {
        return servicesResult;
    }

    LiveData<DataSource<ProvidersResponse>> getProvidersResult() {
        return providersResult;
    }

    LiveData<DataSource<Integer>> getRemoveResult() {
        return removeResult;
    }

    /**
     * Disposes the repository's pending work when the view model goes away.
     */
    @Override
    protected void onCleared() {
        favouriteRepository.dispose();
        super.onCleared();
    }
}
