/*
 * Holds an AddressesRepository for the add-address screen and disposes it in onCleared. It exposes
 * no data or actions.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AddressesRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the add-address screen, registered in the component.
 * Its repository ends with it.
 */
public class AddNewAddressViewModel extends BaseViewModel {

    private final AddressesRepository addressesRepository;

    @Inject
    public AddNewAddressViewModel(AddressesRepository addressesRepository, AppPreferences appPreferences) {
        this.addressesRepository = addressesRepository;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class finishes clearing.
        addressesRepository.dispose();
        super.onCleared();
    }
}
