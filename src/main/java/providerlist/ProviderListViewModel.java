package providerlist;

import com.evrivo.glamera.data.repo.ProviderRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the provider list screen, registered in the component; no screen asks for it.
 * Its repository ends with it.
 */
public class ProviderListViewModel extends BaseViewModel {

    private final ProviderRepository providerRepository;

    @Inject
    public ProviderListViewModel(ProviderRepository providerRepository) {
        this.providerRepository = providerRepository;
    }

    @Override
    protected void onCleared() {
        providerRepository.dispose();
        super.onCleared();
    }
}
