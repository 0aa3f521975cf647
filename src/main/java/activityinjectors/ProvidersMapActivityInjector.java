/*
 * AndroidInjector for ProvidersMapActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ProvidersMapActivity; the component registers its Builder under the screen's class.
 */
public interface ProvidersMapActivityInjector extends AndroidInjector<ProvidersMapActivity> {

    interface Builder extends AndroidInjector.Factory<ProvidersMapActivity> {
    }
}
