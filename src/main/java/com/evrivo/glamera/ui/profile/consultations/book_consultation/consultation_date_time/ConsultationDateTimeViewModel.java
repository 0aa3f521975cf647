/*
 * Holds the date-and-time screen's repository and a one-shot confirm event. postConfirm fires the
 * event, which the activity observes to open the confirmation screen, and onCleared disposes the
 * repository when the view model is discarded.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ConsultationDateTimeViewModel extends BaseViewModel {

    private ConsultationsRepository repository;

    /**
     * A SingleLiveEvent delivers each call once, so recreating the observer, for example on
     * rotation, does not reopen the confirmation screen.
     */
    private SingleLiveEvent<Void> confirmEvent;

    @Inject
    public ConsultationDateTimeViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        this.confirmEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        // dispose runs before super, so the repository's work stops before the base class cleans
        // up.
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getConfirmEvent() {
        return confirmEvent;
    }

    void loadTimeSlots() {

    }

    public void postConfirm() {
        confirmEvent.call();
    }
}
