/*
 * Receives an injected BookingRepository and offers no calls of its own. When the view model store
 * clears it, onCleared disposes that repository before the base's own clearing runs.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the cancel-booking screen, registered in the component.
 * Its repository ends with it.
 */
public class CancelBookingViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;

    @Inject
    public CancelBookingViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }
}
