/*
 * Fetches one booking through BookingRepository and passes the DataSource on unchanged. The
 * activity decides success or failure and sets the later view states. onCleared disposes the
 * repository.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * One of the client's bookings.
 */
public class BookingDetailsViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<BookingDetailsResponse>> bookingResult = new MediatorLiveData<>();

    @Inject
    public BookingDetailsViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    void loadBooking(int bookingId) {
        // State 1 is set before the request, so it holds until the activity sets another state on
        // the result.
        setViewState(1);
        // The source is observed only while bookingResult has an active observer.
        bookingResult.addSource(bookingRepository.getBookingDetails(bookingId), bookingResult::setValue);
    }

    LiveData<DataSource<BookingDetailsResponse>> getBookingResult() {
        return bookingResult;
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }
}
