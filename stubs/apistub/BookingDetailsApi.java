// Stand-in for the app's REST API server: the BookingDetails API, the eight calls of BookingDetailsServices.
package apistub;

import static apistub.ApiServer.answer;
import static apistub.ApiServer.fail;
import static apistub.ApiServer.first;
import static apistub.ApiServer.get;
import static apistub.ApiServer.nextId;
import static apistub.ApiServer.num;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;
import static apistub.ApiServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The client's bookings (newest first), the done booking still to rate, rating (the rank is kept on
 * the booking and the review added to the provider), reporting (kept in the list "reports", once a
 * booking), the reporting reasons, and the client's transactions and their invoices.
 */
final class BookingDetailsApi {

    private BookingDetailsApi() {
    }

    static void register(ApiServer server) {
        server.on("api/BookingDetails/IsClientHasUnRatedBooking", BookingDetailsApi::isClientHasUnRatedBooking);
        server.on("api/BookingDetails/RateBooking", BookingDetailsApi::rateBooking);
        server.on("api/BookingDetails/GetReportingReasons", (body, state) -> ok(state.list("reportingReasons")));
        server.on("api/BookingDetails/ReportBooking", BookingDetailsApi::reportBooking);
        server.on("api/BookingDetails/GetBookings", BookingDetailsApi::getBookings);
        server.on("api/BookingDetails/GetBookingDetails", BookingDetailsApi::getBookingDetails);
        server.on("api/BookingDetails/GetInvoice", BookingDetailsApi::getInvoice);
        server.on("api/BookingDetails/GetTransactions", BookingDetailsApi::getTransactions);
    }

    /** The latest done, unrated booking of the client (notRatedBooking null when there is none). */
    private static JsonObject isClientHasUnRatedBooking(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        JsonObject result = new JsonObject();
        for (JsonObject booking : bookings(client, state)) {
            if (toRate(booking, client) && !result.has("notRatedBooking")) {
                result.add("notRatedBooking", bookingView(booking, state));
            }
        }
        return ok(result);
    }

    /** Whether the booking is the client's, done and not rated yet. */
    static boolean toRate(JsonObject booking, JsonObject client) {
        return client != null && booking.get("clientId").equals(client.get("clientId"))
                && text(booking, "status").equals("Completed") && num(booking, "rank") == 0;
    }

    private static JsonObject rateBooking(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        JsonObject booking = first(state.list("bookings"), "id", get(body, "bookingId"));
        if (booking == null || !toRate(booking, client)) {
            return fail("This booking cannot be rated");
        }
        double rank = num(body, "rankVaue");
        if (rank < 1 || rank > 5) {
            return fail("Please choose a rank from 1 to 5");
        }
        booking.addProperty("rank", rank);
        JsonObject provider = first(state.list("providers"), "id", booking.get("providerId"));
        JsonArray reviews = provider.getAsJsonArray("reviews");
        JsonObject review = new JsonObject();
        review.addProperty("id", nextId(reviews));
        review.add("clientId", client.get("clientId"));
        review.add("clientName", client.get("name"));
        review.addProperty("rank", rank);
        review.add("comment", get(body, "comment"));
        review.addProperty("date", LocalDate.now().toString());
        reviews.add(review);
        return answer(100, "Thank you for your rating");
    }

    /** Keeps a report on a booking: a known reason, or none (-1) with a comment. */
    private static JsonObject reportBooking(JsonObject body, ApiState state) {
        JsonObject booking = first(state.list("bookings"), "id", get(body, "id"));
        JsonObject caller = state.client();
        if (booking == null || caller != null && !booking.get("clientId").equals(caller.get("clientId"))) {
            return fail("Booking not found");
        }
        boolean reason = first(state.list("reportingReasons"), "dbId", get(body, "reportProblemId")) != null;
        if (!reason && text(body, "reportComment").trim().isEmpty()) {
            return fail("Please choose a reason or write what happened");
        }
        if (first(state.list("reports"), "id", booking.get("id")) != null) {
            return fail("This booking was already reported");
        }
        state.list("reports").add(body.deepCopy());
        return answer(100, "Your report was sent");
    }

    private static JsonObject getBookings(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        JsonArray views = new JsonArray();
        for (JsonObject booking : bookings(client, state)) {
            views.add(bookingView(booking, state));
        }
        return ok(views);
    }

    private static JsonObject getBookingDetails(JsonObject body, ApiState state) {
        JsonObject booking = clientsBooking(state, state.client(body), get(body, "id"));
        return booking == null ? fail("Booking not found") : ok(bookingView(booking, state));
    }

    /** The invoice of a transaction (the body's id): its booking with the booked items and prices. */
    private static JsonObject getInvoice(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        JsonObject transaction = first(state.list("transactions"), "id", get(body, "id"));
        JsonObject booking = transaction == null ? null : clientsBooking(state, client, transaction.get("bookingId"));
        if (booking == null) {
            return fail("Invoice not found");
        }
        JsonObject invoiced = bookingView(booking, state);
        invoiced.add("services", booking.get("items"));
        JsonObject result = new JsonObject();
        result.add("id", transaction.get("id"));
        result.add("booking", invoiced);
        return ok(result);
    }

    private static JsonObject getTransactions(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        JsonArray transactions = new JsonArray();
        where(state.list("transactions"), "clientId", client.get("clientId")).forEach(transactions::add);
        JsonArray newestFirst = new JsonArray();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            newestFirst.add(transactions.get(i));
        }
        JsonObject answer = answer(100, "Success");
        answer.add("transactions", newestFirst);
        return answer;
    }

    /** The client's booking of this id, or null. */
    private static JsonObject clientsBooking(ApiState state, JsonObject client, JsonElement id) {
        JsonObject booking = first(state.list("bookings"), "id", id);
        return client == null || booking == null || !booking.get("clientId").equals(client.get("clientId")) ? null : booking;
    }

    /** The client's bookings, the latest date and time first. */
    private static List<JsonObject> bookings(JsonObject client, ApiState state) {
        List<JsonObject> bookings = new ArrayList<>();
        where(state.list("bookings"), "clientId", client.get("clientId")).forEach(booking -> bookings.add(booking.getAsJsonObject()));
        bookings.sort(Comparator.comparing((JsonObject booking) -> text(booking, "date") + text(booking, "time")).reversed());
        return bookings;
    }

    /** A booking as the Booking model reads it, with its status, place and amount. */
    static JsonObject bookingView(JsonObject booking, ApiState state) {
        JsonObject provider = first(state.list("providers"), "id", booking.get("providerId"));
        JsonObject view = new JsonObject();
        view.add("id", booking.get("id"));
        view.add("accountSetupId", booking.get("providerId"));
        view.add("imagePath", provider.get("image"));
        view.add("siteName", provider.get("siteName"));
        for (String field : new String[] {"date", "time", "doneInHome", "amount", "status", "rank"}) {
            view.add(field, booking.get(field));
        }
        view.add("companyId", provider.get("companyId"));
        view.add("address", provider.get("address"));
        view.add("currency", provider.get("currency"));
        view.add("totalAmount", booking.get("amount"));
        double paid = 0;
        for (JsonElement transaction : where(state.list("transactions"), "bookingId", booking.get("id"))) {
            paid += num(transaction.getAsJsonObject(), "amount");
        }
        view.addProperty("paidAmount", paid);
        view.add("services", items(booking, "serviceId"));
        view.add("packages", items(booking, "packageId"));
        return view;
    }

    /** The booked services or packages (by their id field) as the BookingItem model reads them. */
    private static JsonArray items(JsonObject booking, String idField) {
        JsonArray items = new JsonArray();
        for (JsonElement item : booking.getAsJsonArray("items")) {
            if (item.getAsJsonObject().has(idField)) {
                JsonObject view = item.getAsJsonObject().deepCopy();
                view.add("id", view.get(idField));
                items.add(view);
            }
        }
        return items;
    }
}
