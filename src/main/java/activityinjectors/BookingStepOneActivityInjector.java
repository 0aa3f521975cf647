/*
 * AndroidInjector for BookingStepOneActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;

import dagger.android.AndroidInjector;

/**
 * Injects BookingStepOneActivity; the component registers its Builder under the screen's class.
 */
public interface BookingStepOneActivityInjector extends AndroidInjector<BookingStepOneActivity> {

    interface Builder extends AndroidInjector.Factory<BookingStepOneActivity> {
    }
}
