/*
 * Receives the consultations repository by injection and disposes it before super.onCleared when
 * the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import base.BaseViewModel;

import javax.inject.Inject;

public class ConsultationExpertViewModel extends BaseViewModel {

    private ConsultationsRepository repository;

    /**
     * Built through the viewModelFactory the activity passes to ViewModelProvider, which supplies
     * the repository.
     */
    @Inject
    public ConsultationExpertViewModel(ConsultationsRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        // Release repository resources
        repository.dispose();
        super.onCleared();
    }

    void loadExperts(int categoryId) {
    }

    void filterByTag(int tagId) {
    }
}
