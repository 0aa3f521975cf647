/*
 * View model that holds a general and a provider repository and disposes both when it is cleared,
 * before the base class's own cleanup.
 */
package providerfeatures;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the provider features tab, registered in the component.
 * Its repositories end with it.
 */
public class ProviderFeaturesViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;
    private final ProviderRepository providerRepository;

    @Inject
    public ProviderFeaturesViewModel(GeneralRepository generalRepository, ProviderRepository providerRepository) {
        this.generalRepository = generalRepository;
        this.providerRepository = providerRepository;
    }

    @Override
    protected void onCleared() {
        // Both repositories are disposed in turn, and super.onCleared runs last so the base class
        // clears after them.
        generalRepository.dispose();
        providerRepository.dispose();
        super.onCleared();
    }
}
