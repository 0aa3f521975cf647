/*
 * Runs BookingRepository against the server with client 1 signed in before every test. The tests
 * cover the booking list and its details, rating the single unrated booking, reporting a booking
 * once, and transactions with their invoices. Rating booking 51 changes what ProviderRepository
 * reports, so one test reads provider 1's review summary through a second repository built on the
 * same prefs.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.request.ReportBookingRequest;

import org.junit.Before;
import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;

/**
 * BookingRepository against the API server stand-in: the client's bookings, rating, reporting,
 * transactions and invoices.
 */
public class BookingRepositoryTest extends ApiCase {

    @Before
    public void signInSara() {
        signIn();
    }

    @Test
    public void bookingsListedAndShown() {
        // The list puts booking 52 before 51, in the order the server returns it.
        assertEquals("[52 Nile Spa, 51 Lamsa Beauty Salon]", each(ok(bookings().getBookings()).getResult(),
                booking -> booking.getId() + " " + booking.getSiteName()));
        Booking booking = ok(bookings().getBookingDetails(51)).getResult();
        // The details of booking 51 carry provider id 1 and the server's formatted date and time.
        assertEquals("1 01 Dec 2026 06:00 PM", booking.getAccountSetupId() + " " + booking.getDateFormatted() + " " + booking.getTimeFormatted());
        fails("Booking not found", bookings().getBookingDetails(99));
    }

    @Test
    public void ratingTheUnratedBookingIsSaved() {
        // Booking 51 is the one unrated booking; booking 52 cannot be rated at all.
        assertEquals(51, ok(bookings().isClientHasUnRatedBooking()).getResult().getNotRatedBooking().getId());
        // A rank of 0 is outside 1 to 5 and is rejected before the booking is checked.
        fails("Please choose a rank from 1 to 5", bookings().rateBooking(rate(51, 0)));
        fails("This booking cannot be rated", bookings().rateBooking(rate(52, 5)));
        ok(bookings().rateBooking(rate(51, 5)));

        // Once rated, booking 51 is no longer reported as unrated and cannot be rated a second
        // time.
        assertNull(ok(bookings().isClientHasUnRatedBooking()).getResult().getNotRatedBooking());
        fails("This booking cannot be rated", bookings().rateBooking(rate(51, 4)));
        ProviderRepository providers = ProviderRepository_Factory.create(() -> prefs, () -> services(ProviderServices.class),
                () -> services(GeneralServices.class), CompositeDisposable::new).get();
        // The five-star rating shows up in provider 1's review summary, which now counts two
        // five-star reviews.
        assertEquals(2, ok(providers.getProviderReviews(new GetProviderReviewsRequest(1, 1))).getRankingSummary().getRankCount5());
    }

    @Test
    public void aBookingIsReportedOnce() {
        assertEquals("[1, 2, 3]", each(ok(bookings().getReportingReasons()).getResult(), ReportBookingReasons::getDbId));
        // Reason -1 with no text is rejected; a valid reason id such as 2 is enough.
        fails("Please choose a reason or write what happened", bookings().reportBooking(report(52, -1)));
        ok(bookings().reportBooking(report(52, 2)));

        fails("This booking was already reported", bookings().reportBooking(report(52, 3)));
    }

    @Test
    public void transactionsAndTheirInvoices() {
        // Transactions are listed 62 before 61, and invoice 61 holds one booked service.
        assertEquals("[62, 61]", each(ok(bookings().getTransactions()).getTransactions(), Transaction::getId));
        assertEquals(1, ok(bookings().getInvoice(61)).getResult().getBooking().getServices().size());
        fails("Invoice not found", bookings().getInvoice(99));
    }

    private BookingRepository bookings() {
        return BookingRepository_Factory.create(() -> services(BookingDetailsServices.class), () -> prefs, CompositeDisposable::new).get();
    }

    private static RateBookingRequest rate(int bookingId, float rank) {
        // Only the booking id and rank vary between calls; the provider, ranked id and comment are
        // fixed.
        RateBookingRequest request = new RateBookingRequest(1);
        request.setBookingId(bookingId);
        request.setRankedAccountSetupId(1);
        request.setRankVaue(rank);
        request.setComment("Great haircut");
        return request;
    }

    private static ReportBookingRequest report(int bookingId, int reason) {
        ReportBookingRequest request = new ReportBookingRequest();
        request.setId(bookingId);
        request.setReportProblemId(reason);
        return request;
    }
}
