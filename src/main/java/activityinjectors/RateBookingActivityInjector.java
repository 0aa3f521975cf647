/*
 * AndroidInjector for RateBookingActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects RateBookingActivity; the component registers its Builder under the screen's class.
 */
public interface RateBookingActivityInjector extends AndroidInjector<RateBookingActivity> {

    interface Builder extends AndroidInjector.Factory<RateBookingActivity> {
    }
}
