/*
 * AndroidInjector for SuccessBookingActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SuccessBookingActivity; the component registers its Builder under the screen's class.
 */
public interface SuccessBookingActivityInjector extends AndroidInjector<SuccessBookingActivity> {

    interface Builder extends AndroidInjector.Factory<SuccessBookingActivity> {
    }
}
