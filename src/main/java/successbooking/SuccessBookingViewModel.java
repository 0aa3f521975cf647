/*
 * View model with an injectable constructor and no state, so the view model factory can create it
 * for the booking-confirmed screen.
 */
package successbooking;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The booking-confirmed screen loads nothing: what it shows comes with its intent.
 */
public class SuccessBookingViewModel extends BaseViewModel {

    @Inject
    public SuccessBookingViewModel() {
    }
}
