/*
 * AndroidInjector for ProviderWorkingTimesActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ProviderWorkingTimesActivity; the component registers its Builder under the screen's class.
 */
public interface ProviderWorkingTimesActivityInjector extends AndroidInjector<ProviderWorkingTimesActivity> {

    interface Builder extends AndroidInjector.Factory<ProviderWorkingTimesActivity> {
    }
}
