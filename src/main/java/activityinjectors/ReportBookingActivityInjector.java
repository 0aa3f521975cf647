/*
 * AndroidInjector for ReportBookingActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ReportBookingActivity; the component registers its Builder under the screen's class.
 */
public interface ReportBookingActivityInjector extends AndroidInjector<ReportBookingActivity> {

    interface Builder extends AndroidInjector.Factory<ReportBookingActivity> {
    }
}
