/*
 * AndroidInjector for ProviderFeaturesFragment; its Builder, an AndroidInjector.Factory, takes the
 * fragment instance and returns the injector that fills its members.
 */
package activityinjectors;

import providerfeatures.ProviderFeaturesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ProviderFeaturesFragment; the component registers its Builder under the screen's class.
 */
public interface ProviderFeaturesFragmentInjector extends AndroidInjector<ProviderFeaturesFragment> {

    interface Builder extends AndroidInjector.Factory<ProviderFeaturesFragment> {
    }
}
