/*
 * Holds a login event with no payload for the package details screen. fireLoginEvent emits it, and
 * PackageDetailsActivity observes it through getLoginEvent to choose between returning the
 * selection and prompting sign-in.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

public class PackageDetailsViewModel extends BaseViewModel {
    private SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();

    @Inject
    public PackageDetailsViewModel() {
    }

    public void fireLoginEvent() {
        loginEvent.call();
    }

    LiveData<Void> getLoginEvent() {
        return loginEvent;
    }
}
