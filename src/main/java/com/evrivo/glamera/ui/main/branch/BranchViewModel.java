package com.evrivo.glamera.ui.main.branch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

import javax.inject.Inject;

/**
 * ViewModel that manages all interactions with {@link BranchActivity}
 */
public class BranchViewModel extends BaseViewModel {

    private GeneralRepository repository;

    // Data
    private MediatorLiveData<DataSource<ProviderAddressResponse>> branchesData;

    @Inject
    public BranchViewModel(final GeneralRepository repository) {
        this.repository = repository;

        this.branchesData = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    /**
     * Triggers loading the branches then posts the loaded data at observer
     */
    void fetchBranches(Integer businessId) {
        // Set here and cleared on every emission of the result, whether success or error.
        getIsLoading().setValue(true);
        GetBranchRequest getBranchRequest = new GetBranchRequest();
        // The business id is sent as the request's business type id.
        getBranchRequest.setBusinessTypeId(businessId);
        LiveData<DataSource<ProviderAddressResponse>> liveData = repository.getBranches(getBranchRequest);
        // Each call adds a further source to the same mediator.
        branchesData.addSource(liveData, this::onBranchesLoaded);
    }

    /**
     * Observe for branches loaded and handle it by updating branches live data
     *
     * @param result result of loading branches
     */
    private void onBranchesLoaded(DataSource<ProviderAddressResponse> result) {
        getIsLoading().setValue(false);
        // postValue queues the result for the main thread, so observers see it after this callback
        // returns.
        branchesData.postValue(result);
    }

    /**
     * Get branches
     *
     * @return branches data live data
     */
    LiveData<DataSource<ProviderAddressResponse>> getBranches() {
        return branchesData;
    }
}
