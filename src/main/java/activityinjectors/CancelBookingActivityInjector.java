/*
 * AndroidInjector for CancelBookingActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects CancelBookingActivity; the component registers its Builder under the screen's class.
 */
public interface CancelBookingActivityInjector extends AndroidInjector<CancelBookingActivity> {

    interface Builder extends AndroidInjector.Factory<CancelBookingActivity> {
    }
}
