/*
 * Keeps the consultation repository and three payload-free event streams for the expert details
 * screen. Each trigger method fires one event, and the activity observes the matching getter to
 * react. The repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.expert_details;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ExpertDetailsViewModel extends BaseViewModel {

    private ConsultationsRepository consultationsRepository;
    /**
     * Each event is typed Void, so observers learn only that the action happened and get no data
     * with it.
     */
    private SingleLiveEvent<Void> bookRequested, aboutTabSelected, scheduleTabSelected;

    @Inject
    public ExpertDetailsViewModel(ConsultationsRepository consultationsRepository) {
        this.consultationsRepository = consultationsRepository;

        bookRequested = new SingleLiveEvent<>();
        aboutTabSelected = new SingleLiveEvent<>();
        scheduleTabSelected = new SingleLiveEvent<>();

    }

    @Override
    protected void onCleared() {
        // The repository is disposed before super.onCleared, when the owning activity is finished
        // for good.
        consultationsRepository.dispose();
        super.onCleared();
    }

    /*
    * PUBLIC METHODS
    * */

    void setExpertId(int expertId) {

    }

    /*
    * TRIGGER FUNCTIONS
    * */
    public void triggerAboutTab() {
        // Fires the about-tab event; the activity responds by highlighting titleText and resetting
        // subtitleText.
        aboutTabSelected.call();
    }

    public void triggerScheduleTab() {
        scheduleTabSelected.call();
    }

    public void triggerBook() {
        // Fires the booking event, which the activity turns into a BookConsultationActivity
        // launch.
        bookRequested.call();
    }

    /*
    * LIVE DATA GETTERS
    * */
    LiveData<Void> getScheduleTabSelected() {
        return scheduleTabSelected;
    }

    LiveData<Void> getAboutTabSelected() {
        return aboutTabSelected;
    }

    LiveData<Void> getBookRequested() {
        return bookRequested;
    }

}
