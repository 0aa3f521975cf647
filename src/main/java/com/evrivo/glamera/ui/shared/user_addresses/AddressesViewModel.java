/*
 * Loads the client's addresses from AddressesRepository and passes each result on through one
 * MediatorLiveData that the screen observes. loadAddresses sets view state 1 first. The screen
 * then sets the state from each result it gets.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AddressesResponse;
import com.evrivo.glamera.data.repo.AddressesRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The signed-in client's saved addresses.
 */
public class AddressesViewModel extends BaseViewModel {

    private final AddressesRepository addressesRepository;
    private final MediatorLiveData<DataSource<AddressesResponse>> addressesResult = new MediatorLiveData<>();

    @Inject
    public AddressesViewModel(AddressesRepository addressesRepository) {
        this.addressesRepository = addressesRepository;
    }

    void loadAddresses() {
        setViewState(1);
        // Each call registers the returned LiveData as a source and none is ever removed, so every
        // later value it emits also reaches the screen.
        addressesResult.addSource(addressesRepository.getAddresses(), addressesResult::setValue);
    }

    LiveData<DataSource<AddressesResponse>> getAddressesResult() {
        return addressesResult;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class finishes clearing.
        addressesRepository.dispose();
        super.onCleared();
    }
}
