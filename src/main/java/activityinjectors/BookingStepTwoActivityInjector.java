/*
 * AndroidInjector for BookingStepTwoActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;

import dagger.android.AndroidInjector;

/**
 * Injects BookingStepTwoActivity; the component registers its Builder under the screen's class.
 */
public interface BookingStepTwoActivityInjector extends AndroidInjector<BookingStepTwoActivity> {

    interface Builder extends AndroidInjector.Factory<BookingStepTwoActivity> {
    }
}
