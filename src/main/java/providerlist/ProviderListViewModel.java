/*
 * View model that publishes the providers' offers: fetchOffers plugs the repository's offers
 * LiveData into a MediatorLiveData, the screen observes it through getOffers, and the repository
 * is disposed when the view model is cleared.
 */
package providerlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.repo.ProviderRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * Loads the providers' current offers for the offers screen.
 */
public class ProviderListViewModel extends BaseViewModel {

    private final ProviderRepository repository;
    private final MediatorLiveData<DataSource<OffersResponse>> offers = new MediatorLiveData<>();

    @Inject
    public ProviderListViewModel(ProviderRepository repository) {
        this.repository = repository;
    }

    public void fetchOffers() {
        // The source stays attached, so every later value it emits is passed on. If getOffers
        // returns a LiveData that is already attached, addSource with this new method reference
        // throws IllegalArgumentException.
        offers.addSource(repository.getOffers(), offers::setValue);
    }

    public LiveData<DataSource<OffersResponse>> getOffers() {
        return offers;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
