/*
 * AndroidInjector for BusinessDetailsFragment; its Builder, an AndroidInjector.Factory, creates
 * the injector from the fragment instance before inject runs.
 */
package activityinjectors;

import bookings.BusinessDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects BusinessDetailsFragment; the component registers its Builder under the screen's class.
 */
public interface BusinessDetailsFragmentInjector extends AndroidInjector<BusinessDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<BusinessDetailsFragment> {
    }
}
