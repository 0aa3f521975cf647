/*
 * Runs one signed-in client from the app's launch intent to the home screen, books a provider
 * picked there, and follows the success screen back home. Landing home must select the bookings
 * tab and start the new booking's details, which show the booked service and its amounts.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderCase;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;

import org.junit.Test;

import java.util.List;

/**
 * From the app's start a signed-in client books a provider found on the home tab; the success
 * screen leads home, to the bookings tab with the new booking's details.
 */
public class SuccessBookingActivityTest extends ProviderCase {

    @Test
    public void leadsFromTheBookingToItsDetailsOnTheBookingsTab() {
        signIn();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each started activity is followed until one targets HomeActivity; the do-while makes
        // sure the launcher activity itself is followed first.
        do {
            follow(next);
            next = nextStarted();
        } while (!next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        HomeActivity home = follow(next);
        waitForText(home, "Lamsa Beauty Salon, Olaya Street, Riyadh");
        tap(home, "Lamsa Beauty Salon, Olaya Street, Riyadh");
        // Tapping the provider's home entry starts the provider screen, which is opened from that
        // intent.
        ProviderDetailsActivity provider = openProvider(nextStarted());
        BookingStepTwoActivity stepTwo = stepTwo(provider, "Make-up", "Bridal make-up");
        // The stepTwo helper leaves the confirm button ready to book the bridal make-up.
        stepTwo.getBinding().btnConfirmBooking.performClick();

        SuccessBookingActivity success = followNext();
        assertTrue(visibleTexts(success.getWindow().getDecorView()).contains("Lamsa Beauty Salon"));
        // "View booking" starts the home screen, which in turn starts the booking's details.
        tap(success, success.getString(R.string.view_booking));
        HomeActivity bookings = followNext();
        Intent details = nextStarted();
        // The home screen lands on the bookings tab.
        assertEquals(R.id.nav_booking, bookings.getBinding().bottomNavigation.getSelectedItemId());
        assertEquals(BookingDetailsActivity.class.getName(), details.getComponent().getClassName());
        BookingDetailsActivity booking = follow(details);
        waitForText(booking, "Bridal make-up");
        // The 900.0 SAR total is also recorded as paid.
        assertTrue(visibleTexts(booking.getWindow().getDecorView()).toString(), visibleTexts(booking.getWindow().getDecorView())
                .containsAll(List.of("Lamsa Beauty Salon", "900.0 SAR", "Total: 900.0 SAR", "Paid amount: 900.0 SAR")));
    }
}
