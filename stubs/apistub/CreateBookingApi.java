// Stand-in for the app's REST API server: the CreateBooking API, the five calls of CreateBookingServices.
package apistub;

import static apistub.ApiServer.answer;
import static apistub.ApiServer.fail;
import static apistub.ApiServer.first;
import static apistub.ApiServer.get;
import static apistub.ApiServer.money;
import static apistub.ApiServer.nextId;
import static apistub.ApiServer.num;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * A provider's free times, creating and changing bookings, promo codes and payments. A booking's
 * price is the sum of its services' (less their offers) and packages' prices at the chosen place,
 * less the promo code's discount, plus the tax where prices do not include it. A booking takes
 * its items' minutes within the provider's working hours of that day, and no other booking of the
 * provider may overlap it. Payments sent with a booking become the client's transactions.
 */
final class CreateBookingApi {

    private static final int DAYS_AHEAD = 7;
    private static final int SLOT_MINUTES = 30;
    private static final int HOME = 2;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH);
    private static final DateTimeFormatter TIME_12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private CreateBookingApi() {
    }

    static void register(ApiServer server) {
        server.on("api/CreateBooking/GetBookingDays", CreateBookingApi::getBookingDays);
        server.on("api/CreateBooking/CreateBooking", CreateBookingApi::saveBooking);
        server.on("api/CreateBooking/EditBooking", CreateBookingApi::saveBooking);
        server.on("api/CreateBooking/ValidatePromoCode", CreateBookingApi::validatePromoCode);
        server.on("api/CreateBooking/CheckPaymentStatus", CreateBookingApi::checkPaymentStatus);
    }

    /** The next seven days the provider works, from tomorrow, each with its free half-hours. */
    private static JsonObject getBookingDays(JsonObject body, ApiState state) {
        JsonObject provider = first(state.list("providers"), "id", get(body, "accountSetupId"));
        if (provider == null) {
            return fail("Provider not found");
        }
        JsonArray days = new JsonArray();
        for (int ahead = 1; ahead <= DAYS_AHEAD; ahead++) {
            LocalDate date = LocalDate.now().plusDays(ahead);
            JsonObject hours = hours(provider, date);
            if (hours == null) {
                continue;
            }
            JsonArray times = new JsonArray();
            LocalTime end = LocalTime.parse(text(hours, "endTime"));
            for (LocalTime time = LocalTime.parse(text(hours, "startTime")); time.isBefore(end); time = time.plusMinutes(SLOT_MINUTES)) {
                if (free(state, provider, date.toString(), time, SLOT_MINUTES, null)) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("time24Format", time.toString());
                    slot.addProperty("time12Format", time.format(TIME_12));
                    times.add(slot);
                }
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("formattedDate", date.format(DAY));
            day.add("times", times);
            days.add(day);
        }
        return ok(days);
    }

    /** Creates a booking, or (EditBooking, the body's id) changes the client's booking. */
    private static JsonObject saveBooking(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        JsonObject provider = first(state.list("providers"), "id", get(body, "accountSetupId"));
        if (client == null) {
            return fail("Please sign in first");
        }
        if (provider == null) {
            return fail("Provider not found");
        }
        JsonObject old = null;
        if (num(body, "id") != 0) {
            old = first(state.list("bookings"), "id", body.get("id"));
            if (old == null || !old.get("clientId").equals(client.get("clientId")) || !text(old, "status").equals("Confirmed")) {
                return fail("This booking cannot be changed");
            }
        }
        int place = (int) num(body, "doneInHome");
        JsonArray addresses = client.has("addresses") ? client.getAsJsonArray("addresses") : new JsonArray();
        if (place == HOME && first(addresses, "id", get(body, "clientAddressId")) == null) {
            return fail("Please choose your address");
        }
        JsonArray items = new JsonArray();
        int minutes = 0;
        double subtotal = 0;
        if (body.has("bookingServices")) {
            for (JsonElement booked : body.getAsJsonArray("bookingServices")) {
                JsonElement id = get(booked.getAsJsonObject(), "serviceId");
                JsonObject service = ProviderApi.service(provider, id);
                if (service == null || ProviderApi.price(service, place) <= 0) {
                    return fail("A service is not available here");
                }
                JsonObject offer = ProviderApi.offerOn(provider, id);
                boolean offered = offer != null && offer.get("id").equals(get(booked.getAsJsonObject(), "offerSettingId"));
                double price = ProviderApi.afterOffer(ProviderApi.price(service, place), offered ? offer : null);
                items.add(item("serviceId", id, service, price));
                items.get(items.size() - 1).getAsJsonObject().addProperty("offerSettingID", offered ? offer.get("id").getAsInt() : 0);
                minutes += (int) num(service, "bookingMinutes");
                subtotal += price;
            }
        }
        if (body.has("packageIds")) {
            for (JsonElement id : body.getAsJsonArray("packageIds")) {
                JsonObject offered = first(provider.getAsJsonArray("packages"), "id", id);
                if (offered == null || ProviderApi.price(offered, place) <= 0) {
                    return fail("A package is not available here");
                }
                items.add(item("packageId", id, offered, ProviderApi.price(offered, place)));
                minutes += (int) num(offered, "bookingMinutes");
                subtotal += ProviderApi.price(offered, place);
            }
        }
        if (items.size() == 0) {
            return fail("Please choose a service");
        }
        String date = text(body, text(body, "date").isEmpty() ? "customeDate" : "date");
        LocalTime time;
        JsonObject hours;
        try {
            time = LocalTime.parse(text(body, "time"));
            hours = hours(provider, LocalDate.parse(date));
        } catch (DateTimeParseException e) {
            return fail("Please choose a date and time");
        }
        if (hours == null || minute(time) < minute(LocalTime.parse(text(hours, "startTime")))
                || minute(time) + minutes > minute(LocalTime.parse(text(hours, "endTime")))) {
            return fail("The provider does not work at this time");
        }
        if (!free(state, provider, date, time, minutes, old)) {
            return fail("This time is already booked");
        }
        String promoCode = text(body, "promoCode");
        double discount = 0;
        if (!promoCode.isEmpty()) {
            JsonObject promo = promo(state, client, promoCode, old);
            if (promo == null) {
                return fail("This promo code is not valid");
            }
            discount = discount(promo, subtotal);
        }
        double amount = money(subtotal - discount);
        if (!provider.get("priceIncludeTax").getAsBoolean()) {
            amount = money(amount + amount * num(provider, "salesTaxRate") / 100);
        }
        double paid = 0;
        if (body.has("transactionsPayments")) {
            for (JsonElement payment : body.getAsJsonArray("transactionsPayments")) {
                paid += num(payment.getAsJsonObject(), "amount");
            }
        }
        if (paid > amount + 0.01) {
            return fail("The payment is more than the booking's amount");
        }
        JsonObject booking = old != null ? old : new JsonObject();
        if (old == null) {
            booking.addProperty("id", nextId(state.list("bookings")));
            booking.add("clientId", client.get("clientId"));
            booking.add("providerId", provider.get("id"));
            booking.addProperty("status", "Confirmed");
            booking.addProperty("rank", 0);
            state.list("bookings").add(booking);
        }
        booking.addProperty("date", date);
        booking.addProperty("time", time.toString());
        booking.addProperty("minutes", minutes);
        booking.addProperty("doneInHome", place);
        booking.add("clientAddressId", get(body, "clientAddressId"));
        booking.add("items", items);
        booking.addProperty("promoCode", promoCode);
        booking.addProperty("amount", amount);
        booking.add("comment", get(body, "comment"));
        if (body.has("transactionsPayments")) {
            for (JsonElement payment : body.getAsJsonArray("transactionsPayments")) {
                JsonObject transaction = payment.getAsJsonObject().deepCopy();
                transaction.addProperty("id", nextId(state.list("transactions")));
                transaction.add("clientId", client.get("clientId"));
                transaction.add("bookingId", booking.get("id"));
                transaction.addProperty("date", LocalDate.now().toString());
                state.list("transactions").add(transaction);
            }
        }
        return ok(BookingDetailsApi.bookingView(booking, state));
    }

    /** The discount of a promo code on an amount, and the amount to pay after it. */
    private static JsonObject validatePromoCode(JsonObject body, ApiState state) {
        JsonObject promo = promo(state, state.client(body), text(body, "promoCode"), null);
        if (promo == null) {
            return fail("This promo code is not valid");
        }
        double amount = num(body, "amount");
        JsonObject result = new JsonObject();
        result.add("promoCode", promo.get("code"));
        result.addProperty("discountValue", discount(promo, amount));
        result.addProperty("requestedAmount", money(amount - discount(promo, amount)));
        return ok(result);
    }

    /** Paid when the payment of this resource path and method was completed. */
    private static JsonObject checkPaymentStatus(JsonObject body, ApiState state) {
        JsonObject payment = first(state.list("payments"), "resourcePath", get(body, "resourcePath"));
        if (payment == null || !payment.get("paymentMethod").equals(body.get("paymentMethod")) || !payment.get("paid").getAsBoolean()) {
            return fail("The payment was not completed");
        }
        return answer(100, "The payment was completed");
    }

    /** The promo code, if it exists and the client used it on no booking (but the one changed). */
    private static JsonObject promo(ApiState state, JsonObject client, String code, JsonObject changed) {
        JsonObject promo = first(state.list("promoCodes"), "code", new JsonPrimitive(code));
        for (JsonElement booking : state.list("bookings")) {
            if (client != null && booking != changed && booking.getAsJsonObject().get("clientId").equals(client.get("clientId"))
                    && code.equals(text(booking.getAsJsonObject(), "promoCode"))) {
                return null;
            }
        }
        return promo;
    }

    private static double discount(JsonObject promo, double amount) {
        return money(Math.min(amount * num(promo, "discountPercentage") / 100, num(promo, "maxDiscount")));
    }

    private static JsonObject item(String idField, JsonElement id, JsonObject booked, double price) {
        JsonObject item = new JsonObject();
        item.add(idField, id);
        item.add("name", booked.get("name"));
        item.addProperty("price", price);
        return item;
    }

    /** The provider's working hours on a date, or null when it does not work that day. */
    private static JsonObject hours(JsonObject provider, LocalDate date) {
        for (JsonElement day : provider.getAsJsonArray("workingHours")) {
            if (text(day.getAsJsonObject(), "day").equalsIgnoreCase(date.getDayOfWeek().name())) {
                return day.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether no booking of the provider on the date (but the one changed) overlaps the time. */
    private static boolean free(ApiState state, JsonObject provider, String date, LocalTime time, int minutes, JsonObject changed) {
        for (JsonElement item : state.list("bookings")) {
            JsonObject booking = item.getAsJsonObject();
            if (booking != changed && booking.get("providerId").equals(provider.get("id")) && text(booking, "date").equals(date)) {
                int start = minute(LocalTime.parse(text(booking, "time")));
                if (minute(time) < start + num(booking, "minutes") && start < minute(time) + minutes) {
                    return false;
                }
            }
        }
        return true;
    }

    private static int minute(LocalTime time) {
        return time.toSecondOfDay() / 60;
    }
}
