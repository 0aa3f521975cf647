/*
 * Drives booking step two, reached through the stepTwo helper with a provider screen, a tag and a
 * service name, and checks totals, promo codes, the note, payment methods, the address of a home
 * booking and edits of existing bookings. Results are read from toasts, the started intents and
 * the server's stored bookings and transactions. Refusals are shown by the bookings list staying
 * at its two stored entries. The edit tests open a booking's details first and go through "Edit
 * booking" back to the provider screen.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderCase;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * Booking step two: the services and totals, the promo code, the note, the address of a home
 * booking, the payment method, the checks before booking, and the edit of a booking.
 */
public class BookingStepTwoActivityTest extends ProviderCase {

    @Test
    public void booksWithAPromoCodeAndANoteToPayInCash() {
        signIn();
        BookingStepTwoActivity stepTwo = stepTwo(openProvider(1), "Hair", "Hair colouring");
        List<String> texts = visibleTexts(stepTwo.getWindow().getDecorView());
        // The hair colouring booking totals 350.0 SAR with a tax line of 45.65 SAR.
        assertTrue(texts.toString(), texts.containsAll(List.of("Hair colouring", "350.0 SAR", "Tax amount", "45.65 SAR", "Confirm booking")));

        stepTwo.getBinding().etPromoCode.setText("GLAM10");
        tap(stepTwo, "Apply");
        // Once GLAM10 is accepted the total drops from 350.0 to 315.0 SAR.
        waitForText(stepTwo, "315.0 SAR");
        assertEquals("Success", toast());
        tap(stepTwo, "Add a note");
        Dialog note = shownDialog(stepTwo);
        tap(note.getWindow().getDecorView(), "Save");
        // Saving an empty note is refused with a toast and the dialog stays open for the text.
        assertEquals("Please write a note", toast());
        ((android.widget.EditText) note.findViewById(R.id.et_note)).setText("Please use my own towel");
        tap(note.getWindow().getDecorView(), "Save");
        waitForText(stepTwo, "Please use my own towel");

        stepTwo.getBinding().btnConfirmBooking.performClick();
        assertEquals(SuccessBookingActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject booking = lastBooking();
        // The stored booking keeps the code, the reduced amount and the note; the note is compared
        // as JSON, with its quotes.
        assertEquals("GLAM10 315.0 \"Please use my own towel\"", booking.get("promoCode").getAsString() + " "
                + booking.get("amount") + " " + booking.get("comment"));
    }

    @Test
    public void addServicesLeadsBackToTheProviderWithTheBooking() {
        signIn();
        ProviderDetailsActivity provider = openProvider(1);
        BookingStepTwoActivity stepTwo = stepTwo(provider, "Hair", "Hair colouring");
        // The third visible text is the chosen time; it must come back unchanged when the booking
        // is shown again.
        String time = visibleTexts(stepTwo.getWindow().getDecorView()).get(2);
        tap(stepTwo, "Add services");
        Intent back = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), back.getComponent().getClassName());
        // Both flags are tested bitwise, as other flags may be set, so the provider screen beneath
        // is reused rather than a new one being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The original provider screen takes over the booking: its button turns to "Add services"
        // and its count shows the one service.
        waitUntil("the provider beneath takes the booking",
                () -> "Add services".equals(provider.getBinding().btnBookNow.getText().toString()));
        assertEquals("1 services selected", provider.getBinding().tvSelectedServicesCount.getText().toString());

        provider.getBinding().btnBookNow.performClick();
        BookingStepTwoActivity again = followNext();
        // Going on again returns to step two with the same time, service and price.
        assertTrue(visibleTexts(again.getWindow().getDecorView())
                .containsAll(List.of(time, "Hair colouring", "350.0 SAR")));
    }

    @Test
    public void refusesAnEmptyOrUnknownPromoCode() {
        signIn();
        BookingStepTwoActivity stepTwo = stepTwo(openProvider(1), "Hair", "Hair colouring");

        // An empty code is refused at once, with no request.
        tap(stepTwo, "Apply");
        assertEquals("Please enter a promo code", toast());
        // An unknown code reaches the server and is refused there, hence the wait.
        stepTwo.getBinding().etPromoCode.setText("SPRING50");
        tap(stepTwo, "Apply");
        waitUntil("refused", () -> "This promo code is not valid".equals(toast()));
    }

    @Test
    public void booksAtHomeAtTheChosenAddress() {
        signIn();
        // The home side is chosen first so that the booking is made at home.
        BookingStepTwoActivity stepTwo = stepTwo(homeTab(openProvider(1)), "Hair", "Haircut and blow-dry");

        // The checks run in order: payment method first, then the address.
        stepTwo.getBinding().btnConfirmBooking.performClick();
        assertEquals("Please choose a payment method", toast());
        tap(stepTwo, "Cash");
        stepTwo.getBinding().btnConfirmBooking.performClick();
        assertEquals("Please choose an address", toast());
        tap(stepTwo, "Choose an address");
        UserAddressesActivity addresses = followNext();
        waitForText(addresses, "Hassan Sabry Street 5, Zamalek, Cairo");
        tap(addresses, "Olaya Street 12, Al Olaya, Riyadh");
        // The picked address is handed back as the result of the addresses screen.
        returnResult(stepTwo, addresses);
        waitForText(stepTwo, "Olaya Street 12, Al Olaya, Riyadh");

        stepTwo.getBinding().btnConfirmBooking.performClick();
        assertEquals(SuccessBookingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The stored booking holds doneInHome 2, the chosen address 71 and the home price 144.0.
        assertEquals("2 71 144.0", lastBooking().get("doneInHome") + " " + lastBooking().get("clientAddressId") + " " + lastBooking().get("amount"));
    }

    @Test
    public void refusesNoServicesAndAnAmountUnderTheMinimum() {
        signIn();
        BookingStepTwoActivity stepTwo = stepTwo(openProvider(3), "Hair", "Fringe trim");

        stepTwo.getBinding().btnConfirmBooking.performClick();
        // Provider 3's single Fringe trim is under its minimum of 50.0 SAR.
        assertEquals("The minimum order amount is 50.0 SAR", toast());
        // With the service removed the empty selection is refused before any minimum is checked.
        tap(stepTwo, "Remove");
        stepTwo.getBinding().btnConfirmBooking.performClick();
        assertEquals("No services selected", toast());
        // Still the two stored bookings: no refused attempt was saved.
        assertEquals(2, server.state().list("bookings").size());
    }

    @Test
    public void booksNothingWhenTheOnlinePaymentIsNotMade() {
        signIn();
        BookingStepTwoActivity stepTwo = stepTwo(openProvider(1), "Hair", "Hair colouring");

        tap(stepTwo, "Visa / MasterCard");
        // Choosing card payment turns the confirm button into a pay button with the total.
        assertEquals("Pay 350.0 SAR", stepTwo.getBinding().btnConfirmBooking.getText().toString());
        stepTwo.getBinding().btnConfirmBooking.performClick();
        // The online payment is not completed, so each method ends in the "Cancel" toast.
        assertEquals("Cancel", toast());
        tap(stepTwo, "STC Pay");
        stepTwo.getBinding().btnConfirmBooking.performClick();
        assertEquals("Cancel", toast());

        idle();
        // Nothing was started, no success screen either.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, server.state().list("bookings").size());
    }

    @Test
    public void sendsTheEditOfABooking() {
        signIn();
        BookingDetailsActivity details = launch(BookingDetailsActivity.class, BookingDetailsActivity.newIntent(app, 52, false));
        waitForText(details, "Swedish massage");
        tap(details, "Edit booking");
        ProviderDetailsActivity provider = openProvider(nextStarted());
        // The edit preselects the booked service before Book now is used.
        waitUntil("the booked service is chosen", () -> "1 services selected".equals(provider.getBinding().tvSelectedServicesCount.getText().toString()));
        provider.getBinding().btnBookNow.performClick();
        BookingStepTwoActivity stepTwo = followNext();
        // An edit shows the amount already paid and a "Confirm" button.
        assertTrue(visibleTexts(stepTwo.getWindow().getDecorView()).containsAll(List.of("Paid amount", "1482.0 EGP", "Confirm")));

        tap(stepTwo, "Choose an address");
        UserAddressesActivity addresses = followNext();
        waitForText(addresses, "Olaya Street 12, Al Olaya, Riyadh");
        tap(addresses, "Olaya Street 12, Al Olaya, Riyadh");
        returnResult(stepTwo, addresses);
        stepTwo.getBinding().btnConfirmBooking.performClick();

        // Confirming an edit opens booking 52 again rather than the success screen.
        assertEquals(52, nextStarted().getIntExtra("bookingId", 0));
        // The second stored booking, the one edited, now holds address 71 and amount 1482.0, and
        // the list still has two bookings, so the edit changed it in place.
        assertEquals("71 1482.0 2", server.state().list("bookings").get(1).getAsJsonObject().get("clientAddressId") + " "
                + lastBooking().get("amount") + " " + server.state().list("bookings").size());
    }

    @Test
    public void offersOnlyCashWhereTheProviderTakesNoOnlinePayment() {
        signIn();
        // Provider 2 takes no online payment, so only cash is offered.
        BookingStepTwoActivity stepTwo = stepTwo(openProvider(2), "Bath", "Moroccan bath");

        List<String> texts = visibleTexts(stepTwo.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Cash") && !texts.contains("Visa / MasterCard") && !texts.contains("STC Pay"));
    }

    @Test
    public void anEditWithAPromoCodeRecordsWhatIsStillToPay() {
        signIn();
        // The first stored booking, booking 51, is made confirmed and dated ahead before its
        // details open.
        JsonObject upcoming = server.state().list("bookings").get(0).getAsJsonObject();
        upcoming.addProperty("status", "Confirmed");
        upcoming.addProperty("date", "2027-01-04");
        BookingDetailsActivity details = launch(BookingDetailsActivity.class, BookingDetailsActivity.newIntent(app, 51, false));
        waitForText(details, "Haircut and blow-dry");
        tap(details, "Edit booking");
        ProviderDetailsActivity provider = openProvider(nextStarted());
        waitUntil("the booked service is chosen", () -> "1 services selected".equals(provider.getBinding().tvSelectedServicesCount.getText().toString()));
        tap(provider, "Hair");
        waitForText(provider, "Hair colouring");
        // A second service is added to the booked one before the promo code is applied.
        rowOf(provider, "Hair colouring").findViewById(R.id.sub_tag_check_box).performClick();
        provider.getBinding().btnBookNow.performClick();
        BookingStepTwoActivity stepTwo = followNext();

        stepTwo.getBinding().etPromoCode.setText("GLAM10");
        tap(stepTwo, "Apply");
        waitUntil("applied", () -> "Success".equals(toast()));
        tap(stepTwo, "Cash");
        stepTwo.getBinding().btnConfirmBooking.performClick();

        // The edit confirms booking 51 and returns to its details.
        assertEquals(51, nextStarted().getIntExtra("bookingId", 0));
        JsonArray transactions = server.state().list("transactions");
        // The booking's stored amount becomes 423.0 and the newest transaction records 303.0.
        assertEquals("423.0 303.0", upcoming.get("amount") + " " + transactions.get(transactions.size() - 1).getAsJsonObject().get("amount"));
    }

    private ProviderDetailsActivity homeTab(ProviderDetailsActivity provider) {
        provider.getBinding().homeTab.performClick();
        // Waits for the 3 home tags; there is no null check, so the adapter must already be set.
        waitUntil("home tags", () -> provider.getBinding().rvTags.getAdapter().getItemCount() == 3);
        return provider;
    }

    private JsonObject lastBooking() {
        // The server's list is read again on each call, so it reflects the latest request.
        return server.state().list("bookings").get(server.state().list("bookings").size() - 1).getAsJsonObject();
    }
}
