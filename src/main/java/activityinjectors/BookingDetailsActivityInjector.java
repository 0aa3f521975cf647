/*
 * AndroidInjector for BookingDetailsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects BookingDetailsActivity; the component registers its Builder under the screen's class.
 */
public interface BookingDetailsActivityInjector extends AndroidInjector<BookingDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<BookingDetailsActivity> {
    }
}
