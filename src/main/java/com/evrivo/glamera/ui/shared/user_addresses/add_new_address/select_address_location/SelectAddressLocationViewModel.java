/*
 * Empty view model with an injectable no-argument constructor, so the factory can create it. It
 * holds no state.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the address location picker, registered in the component.
 */
public class SelectAddressLocationViewModel extends BaseViewModel {

    @Inject
    public SelectAddressLocationViewModel() {
    }
}
