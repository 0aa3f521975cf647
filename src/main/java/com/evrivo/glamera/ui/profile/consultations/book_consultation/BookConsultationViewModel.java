/*
 * Turns each book-consultation user action into a one-shot event for BookConsultationActivity, and
 * releases the repository when the view model is cleared. The public fire* methods emit. The
 * package-private getters return the same events typed as LiveData, whose setValue is protected,
 * so the activity in this package can observe the events but cannot emit through them.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class BookConsultationViewModel extends BaseViewModel {

    /**
     * Used only in onCleared, where it is disposed.
     */
    private ConsultationsRepository repository;

    private SingleLiveEvent<Void> selectionResetEvent;

    private SingleLiveEvent<Void> amountResetEvent;

    private SingleLiveEvent<Void> secondOptionEvent;

    private SingleLiveEvent<Void> firstOptionEvent;

    private SingleLiveEvent<Void> thirdOptionEvent;

    private SingleLiveEvent<Void> profilePhoneEvent;

    private SingleLiveEvent<Void> addPhoneEvent;

    private SingleLiveEvent<Void> dateTimeEvent;

    @Inject
    public BookConsultationViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        this.selectionResetEvent = new SingleLiveEvent<>();
        this.amountResetEvent = new SingleLiveEvent<>();
        this.secondOptionEvent = new SingleLiveEvent<>();
        this.firstOptionEvent = new SingleLiveEvent<>();
        this.thirdOptionEvent = new SingleLiveEvent<>();
        this.profilePhoneEvent = new SingleLiveEvent<>();
        this.addPhoneEvent = new SingleLiveEvent<>();
        this.dateTimeEvent = new SingleLiveEvent<>();
    }

    public void fireProfilePhone() {
        // Each fire* method calls call() on its event with no payload; observers react only to the
        // signal.
        profilePhoneEvent.call();
    }

    public void fireThirdOption() {
        thirdOptionEvent.call();
    }

    public void fireSecondOption() {
        secondOptionEvent.call();
    }

    public void fireDateTime() {
        dateTimeEvent.call();
    }

    LiveData<Void> getAddPhoneEvent() {
        return addPhoneEvent;
    }

    LiveData<Void> getFirstOptionEvent() {
        return firstOptionEvent;
    }

    LiveData<Void> getProfilePhoneEvent() {
        return profilePhoneEvent;
    }

    LiveData<Void> getDateTimeEvent() {
        return dateTimeEvent;
    }

    LiveData<Void> getSecondOptionEvent() {
        return secondOptionEvent;
    }

    LiveData<Void> getThirdOptionEvent() {
        return thirdOptionEvent;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base cleanup runs; this happens once, when the owning
        // activity is finished for good rather than recreated.
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getSelectionResetEvent() {
        return selectionResetEvent;
    }

    LiveData<Void> getAmountResetEvent() {
        return amountResetEvent;
    }

    public void fireSelectionReset() {
        selectionResetEvent.call();
    }

    public void fireAmountReset() {
        amountResetEvent.call();
    }

    public void fireAddPhone() {
        addPhoneEvent.call();
    }

    public void onPhoneNumberTextChanged(CharSequence charSequence) {
    }

    public void fireFirstOption() {
        firstOptionEvent.call();
    }
}
