/*
 * AndroidInjector for ServiceDetailsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ServiceDetailsActivity; the component registers its Builder under the screen's class.
 */
public interface ServiceDetailsActivityInjector extends AndroidInjector<ServiceDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<ServiceDetailsActivity> {
    }
}
