/*
 * Robolectric tests of the bookings tab, checked against the server's JSON state. Each test opens
 * the tab through openBookings, which stores the tab's RecyclerView in list for row and tapInRow
 * to use. A test then acts on a row and checks the started screen, a toast or the server's
 * bookings and reports lists. Rating and reporting screens are reached with follow, and the lists
 * are read back afterwards to confirm what the app sent.
 */
package bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import profile.ProfileCase;

/**
 * The bookings tab: the client's bookings, refreshed on reselect; a booking's details; rating a done
 * booking (the only kind that offers it) and reporting a booking.
 */
public class BookingsTabTest extends ProfileCase {

    /**
     * Set by openBookings, so every test that touches rows must call it first.
     */
    private RecyclerView list;

    /** Opens the bookings tab and waits for the client's two bookings, the latest first. */
    private void openBookings() {
        openTab(R.id.nav_booking);
        list = page(BookingFragment.class).requireView().findViewById(R.id.recycler_view);
        waitForRows(list, 2);
    }

    private void tapInRow(int position, int viewId) {
        row(list, position).findViewById(viewId).performClick();
        // The test idles after the click so the screen it starts is recorded before the test
        // follows it.
        idle();
    }

    @Test
    public void listsTheBookingsAndLoadsThemAgainOnReselect() {
        openBookings();
        // The visible texts, joined in row order, show the newest booking first, and only the
        // second, done booking offers Rate.
        assertEquals("[Nile Spa, 10 Jan 2027 03:30 PM, Report, Lamsa Beauty Salon, 01 Dec 2026 06:00 PM, Rate, "
                + "Report]", visibleTexts(list).toString());

        // A copy of the first booking with a new id and a later date is added on the server, and
        // reselecting the tab must load it as the top row.
        JsonObject booking = server.state().list("bookings").get(0).getAsJsonObject().deepCopy();
        booking.addProperty("id", 53);
        booking.addProperty("date", "2027-02-01");
        server.state().list("bookings").add(booking);
        tap(R.id.nav_booking);
        waitForRows(list, 3);
        assertTrue(visibleTexts(row(list, 0)).contains("01 Feb 2027 06:00 PM"));
    }

    @Test
    public void aBookingOpensItsDetails() {
        openBookings();
        row(list, 1).performClick();
        Intent details = nextStarted();
        assertEquals(BookingDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The second row's details screen is launched from the recorded intent and shows that
        // booking's date once loaded.
        waitForText(launch(BookingDetailsActivity.class, details), "01 Dec 2026 at 06:00 PM");
    }

    @Test
    public void aDoneBookingIsRated() {
        openBookings();
        // Row 1 holds the only done booking, which is the only row with a rate button.
        tapInRow(1, R.id.rate_button);
        RateBookingActivity rate = follow(RateBookingActivity.class);
        assertTrue(visibleTexts(rate.getWindow().getDecorView()).contains("Lamsa Beauty Salon"));

        rate.findViewById(R.id.submit_button).performClick();
        // Submitting with no stars is refused with a toast.
        waitForToast("Please choose a rating");

        ((ViewGroup) rate.findViewById(R.id.rating_bar)).getChildAt(3).performClick();
        ((EditText) rate.findViewById(R.id.comment_input)).setText("Lovely");
        rate.findViewById(R.id.submit_button).performClick();
        waitForText(follow(ShowSuccessMessageActivity.class), "Thank you for rating your booking");
        JsonObject rated = server.state().list("bookings").get(0).getAsJsonObject();
        // Child 3 of the rating bar, the fourth star, was picked above, so rank 4 is stored on the
        // server's first booking.
        assertEquals(4, rated.get("rank").getAsInt());

        tap(R.id.nav_booking);
        // After the reload no row offers Rate any more, because the only done booking is now
        // rated.
        waitUntil("the rated booking offers no rating", () -> !visibleTexts(list).contains("Rate"));
    }

    @Test
    public void aBookingIsReportedWithAReason() {
        openBookings();
        tapInRow(0, R.id.report_button);
        ReportBookingActivity report = follow(ReportBookingActivity.class);
        RecyclerView reasons = report.findViewById(R.id.reasons_list);
        waitForRows(reasons, 3);
        // The texts begin with the screen's Report label, which is dropped so that only the three
        // reasons are compared.
        assertEquals("[The provider was late, The service was not as described, I was charged more than the price]",
                visibleTexts(reasons).toString().replace("[Report, ", "["));

        report.findViewById(R.id.submit_button).performClick();
        waitForToast("Please choose a reason");

        // Row 1 is the second reason. It is sent as reportProblemId 2 together with the id of the
        // booking in row 0.
        row(reasons, 1).performClick();
        report.findViewById(R.id.submit_button).performClick();
        waitForText(follow(ShowSuccessMessageActivity.class), "Your report has been sent");
        JsonObject sent = server.state().list("reports").get(0).getAsJsonObject();
        assertEquals(52, sent.get("id").getAsInt());
        assertEquals(2, sent.get("reportProblemId").getAsInt());
    }

    @Test
    public void withoutInternetTheTabSaysSo() {
        // An unresolvable host makes the request fail as no connection, which this tab reports
        // with a toast.
        System.setProperty("api.base.url", "http://unknown.invalid/");
        openTab(R.id.nav_booking);
        waitForToast("No internet connection. Check your connection and try again.");
    }
}
