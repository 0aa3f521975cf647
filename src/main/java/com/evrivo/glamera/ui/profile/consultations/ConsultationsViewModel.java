/*
 * Holds one categories event: fireCategories emits it, and ConsultationsTabsActivity observes it
 * to open ConsultationCategoriesActivity.
 */
package com.evrivo.glamera.ui.profile.consultations;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ConsultationsViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> categoriesEvent = new SingleLiveEvent<>();

    @Inject
    public ConsultationsViewModel() {
    }

    LiveData<Void> getCategoriesEvent() {
        return categoriesEvent;
    }

    public void fireCategories() {
        categoriesEvent.call();
    }
}
