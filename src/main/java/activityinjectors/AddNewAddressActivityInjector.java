/*
 * AndroidInjector for AddNewAddressActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;

import dagger.android.AndroidInjector;

/**
 * Injects AddNewAddressActivity; the component registers its Builder under the screen's class.
 */
public interface AddNewAddressActivityInjector extends AndroidInjector<AddNewAddressActivity> {

    interface Builder extends AndroidInjector.Factory<AddNewAddressActivity> {
    }
}
