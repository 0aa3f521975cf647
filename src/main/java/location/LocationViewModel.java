/*
 * Injectable view model with no state or methods beyond those of BaseViewModel.
 */
package location;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the location screen, registered in the component; no screen asks for it.
 */
public class LocationViewModel extends BaseViewModel {

    @Inject
    public LocationViewModel() {
    }
}
