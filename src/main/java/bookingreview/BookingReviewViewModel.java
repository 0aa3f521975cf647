/*
 * An injectable view model with no fields or methods of its own beyond those of BaseViewModel.
 */
package bookingreview;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the booking review screen, registered in the component; no screen asks for it.
 */
public class BookingReviewViewModel extends BaseViewModel {

    @Inject
    public BookingReviewViewModel() {
    }
}
