/*
 * An empty view model whose injectable constructor lets the component create it.
 */
package bookingtabs;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the bookings tabs, registered in the component; no screen asks for it.
 */
public class BookingsViewModel extends BaseViewModel {

    @Inject
    public BookingsViewModel() {
    }
}
