/*
 * AndroidInjector for UserAddressesActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;

import dagger.android.AndroidInjector;

/**
 * Injects UserAddressesActivity; the component registers its Builder under the screen's class.
 */
public interface UserAddressesActivityInjector extends AndroidInjector<UserAddressesActivity> {

    interface Builder extends AndroidInjector.Factory<UserAddressesActivity> {
    }
}
