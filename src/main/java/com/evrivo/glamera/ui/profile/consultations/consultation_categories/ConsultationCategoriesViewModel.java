/*
 * Holds the category screen's one-shot selection event and disposes the injected repository when
 * the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_categories;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ConsultationCategoriesViewModel extends BaseViewModel {

    private ConsultationsRepository repository;
    private SingleLiveEvent<Void> selectEvent;

    @Inject
    public ConsultationCategoriesViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        selectEvent = new SingleLiveEvent<>();
    }

    /**
     * The repository is disposed before super.onCleared so that its resources are released
     * together with this view model.
     */
    @Override
    protected void onCleared() {
        // Release repository resources
        repository.dispose();
        super.onCleared();
    }

    void loadCategories() {
    }

    /**
     * Each call emits one event, and the activity's observer turns it into openExpertList.
     */
    public void onNextClicked() {
        // Notify the UI to open the selected category
        selectEvent.call();
    }

    LiveData<Void> getCategorySelectedEvent() {
        // Get the category selection live event
        return selectEvent;
    }
}
