/*
 * AndroidInjector for BookingFragment; its Builder, an AndroidInjector.Factory, creates the
 * injector from the fragment instance before inject runs.
 */
package activityinjectors;

import bookings.BookingFragment;

import dagger.android.AndroidInjector;

/**
 * Injects BookingFragment; the component registers its Builder under the screen's class.
 */
public interface BookingFragmentInjector extends AndroidInjector<BookingFragment> {

    interface Builder extends AndroidInjector.Factory<BookingFragment> {
    }
}
