/*
 * AndroidInjector for PackageDetailsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects PackageDetailsActivity; the component registers its Builder under the screen's class.
 */
public interface PackageDetailsActivityInjector extends AndroidInjector<PackageDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<PackageDetailsActivity> {
    }
}
