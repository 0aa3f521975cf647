/*
 * AndroidInjector for ProviderDetailsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ProviderDetailsActivity; the component registers its Builder under the screen's class.
 */
public interface ProviderDetailsActivityInjector extends AndroidInjector<ProviderDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<ProviderDetailsActivity> {
    }
}
