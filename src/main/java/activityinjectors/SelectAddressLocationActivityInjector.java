/*
 * AndroidInjector for SelectAddressLocationActivity; its Builder, an AndroidInjector.Factory,
 * takes the activity instance and returns the injector that inject then uses to fill its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SelectAddressLocationActivity; the component registers its Builder under the screen's class.
 */
public interface SelectAddressLocationActivityInjector extends AndroidInjector<SelectAddressLocationActivity> {

    interface Builder extends AndroidInjector.Factory<SelectAddressLocationActivity> {
    }
}
