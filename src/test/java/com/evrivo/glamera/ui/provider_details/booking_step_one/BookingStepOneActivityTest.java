/*
 * Takes a signed-in client from the provider screen, with a service ticked, through Book now to
 * booking step one, and checks the offered days, the free times and the hand-over to step two. The
 * second test books a package without picking a time to reach the missing-time check.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.provider_details.ProviderCase;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;

import org.junit.Test;

import java.util.List;

/**
 * Booking step one: the days and free times the provider offers; a day and a time lead to step two.
 */
public class BookingStepOneActivityTest extends ProviderCase {

    @Test
    public void offersTheProvidersDaysAndTimesAndGoesOnWithTheChosenOnes() {
        signIn();
        ProviderDetailsActivity provider = openProvider(1);
        tap(provider, "Hair");
        waitForText(provider, "Hair colouring");
        rowOf(provider, "Hair colouring").findViewById(R.id.sub_tag_check_box).performClick();
        provider.getBinding().btnBookNow.performClick();
        // followNext opens the activity the provider screen just started.
        BookingStepOneActivity stepOne = followNext();
        waitUntil("the days are shown", () -> stepOne.getBinding().daysRecyclerView.getAdapter().getItemCount() > 0);

        int days = stepOne.getBinding().daysRecyclerView.getAdapter().getItemCount();
        // Four days, each label starting with one of the provider's working days; only the first
        // three letters are compared because the label carries the date as well.
        assertEquals(4, days);
        for (int day = 0; day < days; day++) {
            String date = ((android.widget.TextView) row(stepOne, R.id.days_recycler_view, day).findViewById(R.id.day_text)).getText().toString();
            assertTrue(date, List.of("Sat", "Sun", "Mon", "Thu").contains(date.substring(0, 3)));
        }
        row(stepOne, R.id.days_recycler_view, 1).performClick();
        String date = ((android.widget.TextView) row(stepOne, R.id.days_recycler_view, 1).findViewById(R.id.day_text)).getText().toString();
        // The second day may be any of the four, so its first slot is taken from its label: a
        // Thursday starts at 12:00 PM, the other days at 10:00 AM.
        String firstTime = date.startsWith("Thu") ? "12:00 PM" : "10:00 AM";
        tap(stepOne, firstTime);
        stepOne.getBinding().nextButton.performClick();

        BookingStepTwoActivity stepTwo = followNext();
        // Step two shows the chosen day and time as "<date> at <time>".
        assertTrue(visibleTexts(stepTwo.getWindow().getDecorView()).contains(date + " at " + firstTime));
    }

    @Test
    public void asksForATime() {
        signIn();
        ProviderDetailsActivity provider = openProvider(1);
        tap(provider, "Bride's day");
        provider.getBinding().btnBookNow.performClick();
        BookingStepOneActivity stepOne = followNext();
        waitUntil("the days are shown", () -> stepOne.getBinding().daysRecyclerView.getAdapter().getItemCount() > 0);

        // A day is shown but no time is tapped, so Next is refused with a toast.
        stepOne.getBinding().nextButton.performClick();
        assertEquals("Select a time", toast());
    }
}
