/*
 * Holds the general repository for the change-city screen and disposes it when the view model is
 * cleared, before the base class's own cleanup runs.
 */
package com.evrivo.glamera.ui.profile.change_city;

import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the change-city screen, registered in the component.
 * Its repository ends with it.
 */
public class ChangeCityViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;

    @Inject
    public ChangeCityViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }
}
