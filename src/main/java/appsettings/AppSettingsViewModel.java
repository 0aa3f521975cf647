/*
 * A view model with no dependencies and no state of its own. The @Inject constructor lets the
 * injector create it.
 */
package appsettings;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the app settings screen, registered in the component; no screen asks for it.
 */
public class AppSettingsViewModel extends BaseViewModel {

    @Inject
    public AppSettingsViewModel() {
    }
}
