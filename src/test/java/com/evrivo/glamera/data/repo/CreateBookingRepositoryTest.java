/*
 * Runs CreateBookingRepository against the server with client 1 signed in. Booking days are
 * computed from the current date, so the tests check weekday rules rather than fixed dates. The
 * booking test follows a fixed order: a bad time, then an overpayment, then a valid booking, then
 * a second booking of the same time. The amount comes from service prices, the offer on service 11
 * and the GLAM10 code. The code takes 10 % off, up to a cap of 100. A separate BookingRepository
 * then reads the created or moved booking back.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.BookingDay;
import com.evrivo.glamera.data.model.api.BookingTime;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest.BookingService;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest.TransactionPayment;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * CreateBookingRepository against the API server stand-in: free times, creating and changing a
 * booking (its amount from the prices, offers and promo code), promo codes and payments.
 */
public class CreateBookingRepositoryTest extends ApiCase {

    @Before
    public void signInSara() {
        signIn();
    }

    @Test
    public void bookingDaysAreTheWorkingDaysAhead() {
        // Provider 1 returns four working days. Thursdays open at 12:00 PM and other days at 10:00
        // AM, and no Friday, Tuesday or Wednesday is offered.
        List<BookingDay> days = ok(create().getBookingDays(1, false)).getResult();
        assertEquals(4, days.size());
        for (BookingDay day : days) {
            // The day's date must be in ISO form, because LocalDate.parse accepts nothing else.
            String weekday = LocalDate.parse(day.getDate()).getDayOfWeek().name();
            assertEquals(weekday.equals("THURSDAY") ? "12:00 PM" : "10:00 AM", day.getTimes().get(0).getTime12Format());
            assertFalse(weekday.equals("FRIDAY") || weekday.equals("TUESDAY") || weekday.equals("WEDNESDAY"));
        }
    }

    @Test
    public void aBookingIsPricedTakesItsTimeAndIsListed() {
        BookingDay day = ok(create().getBookingDays(1, false)).getResult().get(0);
        String time = day.getTimes().get(0).getTime24Format();
        CreateBookingRequest request = booking(1, day.getDate(), "23:30", 0, 11, 12);
        // 23:30 is outside the provider's hours, so the time is checked before payment.
        fails("The provider does not work at this time", create().createBooking(request));
        request.setTime(time);
        request.setPromoCode("GLAM10");
        request.setTransactionsPayments(List.of(new TransactionPayment(446, 1)));
        // 446 is the amount before the promo code, so paying it exceeds the discounted amount.
        fails("The payment is more than the booking's amount", create().createBooking(request));
        // GLAM10 takes 10 % of 446, which is 44.6, leaving 401.4 as the exact amount due.
        request.setTransactionsPayments(List.of(new TransactionPayment(401.4, 1)));

        int id = ok(create().createBooking(request)).getResult().getId();
        // Sending the identical request again hits the time that was just booked.
        fails("This time is already booked", create().createBooking(request));
        BookingDay after = ok(create().getBookingDays(1, false)).getResult().get(0);
        assertFalse(each(after.getTimes(), BookingTime::getTime24Format).contains(time));
        // Once a booking has used GLAM10, validating the code again for this client fails.
        fails("This promo code is not valid", create().validatePromoCode(1, 1, 1, List.of(11), "GLAM10", 100));
        Booking shown = ok(bookings().getBookingDetails(id)).getResult();
        assertEquals(day.getDate() + " " + time + " Lamsa Beauty Salon", shown.getDate() + " " + shown.getTime() + " " + shown.getSiteName());
        // The client's two seeded bookings plus the new one make three.
        assertEquals(3, ok(bookings().getBookings()).getResult().size());
    }

    @Test
    public void aHomeBookingIsMovedToAnotherDay() {
        BookingDay day = ok(create().getBookingDays(2, true)).getResult().get(0);
        // A home booking uses provider 2, place 2 and service 14, and the request carries existing
        // booking id 52 so that it is edited.
        CreateBookingRequest request = booking(2, day.getDate(), "18:00", 2, 14);
        request.setId(52);
        // A home booking needs a client address; address 72 belongs to the client.
        fails("Please choose your address", create().editBooking(request));
        request.setClientAddressId(72);

        assertEquals(52, ok(create().editBooking(request)).getResult().getId());
        assertEquals(day.getDate(), ok(bookings().getBookingDetails(52)).getResult().getDate());
        request.setId(51);
        // Booking 51 cannot be changed, even with the same valid request.
        fails("This booking cannot be changed", create().editBooking(request));
    }

    @Test
    public void promoCodeDiscountIsCapped() {
        PromoCodeResponse.Result promo = ok(create().validatePromoCode(1, 1, 1, List.of(11), "GLAM10", 200)).getResult();
        // 10 % of 200 is a discount of 20, leaving 180.
        assertEquals("GLAM10 20.0 180.0", promo.getPromoCode() + " " + promo.getDiscountValue() + " " + promo.getRequestedAmount());
        // 10 % of 2000 would be 200, but the discount is capped at 100, leaving 1900.
        assertEquals(1900, ok(create().validatePromoCode(1, 1, 1, List.of(11), "GLAM10", 2000)).getResult().getRequestedAmount(), 0.001);
        fails("This promo code is not valid", create().validatePromoCode(1, 1, 1, List.of(11), "NOPE", 200));
    }

    @Test
    public void paymentStatus() {
        // Only the seeded checkout path reports a completed payment; an unknown checkout id fails.
        ok(create().checkPaymentStatus(16, "/v1/checkouts/8ac7a4a1/payment"));
        fails("The payment was not completed", create().checkPaymentStatus(16, "/v1/checkouts/unknown/payment"));
    }

    private CreateBookingRepository create() {
        return CreateBookingRepository_Factory.create(() -> services(CreateBookingServices.class), () -> prefs, CompositeDisposable::new).get();
    }

    private BookingRepository bookings() {
        return BookingRepository_Factory.create(() -> services(BookingDetailsServices.class), () -> prefs, CompositeDisposable::new).get();
    }

    /** Sara's booking of these services (the first under its offer, 31 for service 11). */
    private static CreateBookingRequest booking(int providerId, String date, String time, int place, int... serviceIds) {
        CreateBookingRequest request = new CreateBookingRequest();
        request.setAccountSetupId(providerId);
        request.setClientId(1);
        request.setDoneInHome(place);
        request.setCustomeDate(date);
        request.setTime(time);
        List<BookingService> services = new ArrayList<>();
        for (int serviceId : serviceIds) {
            services.add(new BookingService(serviceId, serviceId == 11 ? 31 : 0));
        }
        request.setBookingServices(services);
        return request;
    }
}
