/*
 * Holds the consultation repository and a single refresh event for the session details screen.
 * refreshSession fires the event that the activity observes, and the repository is disposed when
 * the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.session_details;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class SessionDetailsViewModel extends BaseViewModel {

    private ConsultationsRepository consultationsRepository;
    /**
     * A Void event: observers learn only that a refresh was requested.
     */
    private SingleLiveEvent<Void> sessionRefresh;

    @Inject
    public SessionDetailsViewModel(ConsultationsRepository consultationsRepository) {
        this.consultationsRepository = consultationsRepository;
        sessionRefresh = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        // The repository is released before the base class finishes clearing.
        consultationsRepository.dispose();
        super.onCleared();
    }





    /*
      LIVE DATA
    * */

    LiveData<Void> getSessionRefresh() {
        return sessionRefresh;
    }


    /*
     TRIGGER METHODS
   * */
    public void refreshSession() {
        // Fires sessionRefresh; the activity receives it in onSessionRefreshed.
        sessionRefresh.call();
    }

    /*
      PUBLIC METHODS
    * */
    void setSessionId(int sessionId) {

    }



}
