/*
 * Loads the booking days for step one. loadBookingDays sets view state 1 and attaches the
 * repository's LiveData as a source of bookingDaysResult, which the activity observes. The
 * repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingDaysResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * Booking step one: the days and free times the provider offers, in the salon or at home.
 */
public class BookingStepOneViewModel extends BaseViewModel {

    private final CreateBookingRepository createBookingRepository;
    private final MediatorLiveData<DataSource<BookingDaysResponse>> bookingDaysResult = new MediatorLiveData<>();

    @Inject
    public BookingStepOneViewModel(CreateBookingRepository createBookingRepository) {
        this.createBookingRepository = createBookingRepository;
    }

    void loadBookingDays(int providerId, boolean doneInHome) {
        // The state changes before the request, so the activity shows state 1 until
        // onBookingDaysLoaded sets 2, 3 or 4.
        setViewState(1);
        bookingDaysResult.addSource(createBookingRepository.getBookingDays(providerId, doneInHome), bookingDaysResult::setValue);
    }

    LiveData<DataSource<BookingDaysResponse>> getBookingDaysResult() {
        return bookingDaysResult;
    }

    @Override
    protected void onCleared() {
        createBookingRepository.dispose();
        super.onCleared();
    }
}
