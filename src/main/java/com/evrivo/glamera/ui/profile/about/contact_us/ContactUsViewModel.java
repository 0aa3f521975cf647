/*
 * Holds the general repository for the contact-us screen and disposes it when the view model is
 * cleared, before the base class's own cleanup runs.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the contact-us screen, registered in the component.
 * Its repository ends with it.
 */
public class ContactUsViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;

    @Inject
    public ContactUsViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }
}
