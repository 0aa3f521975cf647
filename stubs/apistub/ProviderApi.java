// Stand-in for the app's REST API server: the Provider API, the five calls of ProviderServices, and
// the provider, service and offer views that the other areas answer with.
package apistub;

import static apistub.ApiServer.answer;
import static apistub.ApiServer.fail;
import static apistub.ApiServer.first;
import static apistub.ApiServer.get;
import static apistub.ApiServer.money;
import static apistub.ApiServer.num;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * A provider's details, what it sells in the salon (doneInHome 0) or at home (2), its reviews, a
 * service's details and the offers, from the seed's providers; favourite flags follow the client's
 * favourites, rank scores the reviews (which rating a booking adds to).
 */
final class ProviderApi {

    private static final DateTimeFormatter TIME_12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final int HOME = 2;

    private ProviderApi() {
    }

    static void register(ApiServer server) {
        server.on("api/Provider/GetProviderInfo", ProviderApi::getProviderInfo);
        server.on("api/Provider/GetProviderData", ProviderApi::getProviderData);
        server.on("api/Provider/GetProviderReviews", ProviderApi::getProviderReviews);
        server.on("api/Provider/GetServiceDetails", ProviderApi::getServiceDetails);
        server.on("api/Provider/GetOffers", (body, state) -> ok(offers(state)));
    }

    private static JsonObject getProviderInfo(JsonObject body, ApiState state) {
        JsonObject provider = provider(body, state);
        if (provider == null) {
            return fail("Provider not found");
        }
        JsonObject result = new JsonObject();
        result.add("provider", providerView(provider, state.client(body), state));
        result.add("providerReviews", provider.get("reviews"));
        result.add("overallProviderReview", summary(provider));
        return ok(result);
    }

    /** Packages, offers and service categories of what the provider does at the chosen place. */
    private static JsonObject getProviderData(JsonObject body, ApiState state) {
        JsonObject provider = provider(body, state);
        if (provider == null) {
            return fail("Provider not found");
        }
        int place = (int) num(body, "doneInHome");
        JsonObject client = state.client(body);
        JsonArray packages = new JsonArray();
        for (JsonElement item : provider.getAsJsonArray("packages")) {
            JsonObject offered = item.getAsJsonObject();
            if (price(offered, place) > 0) {
                packages.add(packageView(provider, offered, place));
            }
        }
        JsonArray offers = new JsonArray();
        for (JsonElement item : provider.getAsJsonArray("offers")) {
            JsonArray services = new JsonArray();
            for (JsonElement id : item.getAsJsonObject().getAsJsonArray("serviceIds")) {
                JsonObject service = service(provider, id);
                if (price(service, place) > 0) {
                    services.add(serviceView(provider, service, client, place));
                }
            }
            if (services.size() > 0) {
                JsonObject offer = new JsonObject();
                offer.add("id", item.getAsJsonObject().get("id"));
                offer.add("name", item.getAsJsonObject().get("name"));
                offer.add("services", services);
                offers.add(offer);
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonElement item : provider.getAsJsonArray("services")) {
            JsonObject service = item.getAsJsonObject();
            if (price(service, place) <= 0) {
                continue;
            }
            JsonObject category = first(categories, "name", service.get("category"));
            if (category == null) {
                category = new JsonObject();
                category.addProperty("id", categories.size() + 1);
                category.add("name", service.get("category"));
                category.add("services", new JsonArray());
                categories.add(category);
            }
            category.getAsJsonArray("services").add(serviceView(provider, service, client, place));
        }
        JsonObject result = new JsonObject();
        result.add("packages", packages);
        result.add("offers", offers);
        result.add("serviceCategories", categories);
        return ok(result);
    }

    /** The reviews, their summary, and the client's done booking here still to rate, if any. */
    private static JsonObject getProviderReviews(JsonObject body, ApiState state) {
        JsonObject provider = first(state.list("providers"), "id", get(body, "providerId"));
        if (provider == null) {
            return fail("Provider not found");
        }
        JsonObject notRated = null;
        for (JsonElement booking : state.list("bookings")) {
            if (notRated == null && booking.getAsJsonObject().get("providerId").equals(provider.get("id"))
                    && BookingDetailsApi.toRate(booking.getAsJsonObject(), state.client(body))) {
                notRated = BookingDetailsApi.bookingView(booking.getAsJsonObject(), state);
            }
        }
        JsonObject answer = answer(100, "Success");
        answer.add("clientComments", provider.get("reviews"));
        answer.add("rankingSummary", summary(provider));
        answer.addProperty("allowRank", notRated != null);
        answer.add("notRatedBooking", notRated);
        return answer;
    }

    private static JsonObject getServiceDetails(JsonObject body, ApiState state) {
        JsonObject provider = providerOfService(state, get(body, "serviceId"));
        if (provider == null) {
            return fail("Service not found");
        }
        JsonObject service = service(provider, get(body, "serviceId"));
        return ok(serviceView(provider, service, state.client(body), num(service, "exactSalonPrice") > 0 ? 0 : HOME));
    }

    /** The provider of providerId, if it belongs to companyId (0: any company). */
    private static JsonObject provider(JsonObject body, ApiState state) {
        JsonObject provider = first(state.list("providers"), "id", get(body, "providerId"));
        boolean company = num(body, "companyId") == 0 || provider != null && provider.get("companyId").equals(body.get("companyId"));
        return company ? provider : null;
    }

    static JsonObject providerOfService(ApiState state, JsonElement serviceId) {
        for (JsonElement provider : state.list("providers")) {
            if (service(provider.getAsJsonObject(), serviceId) != null) {
                return provider.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject service(JsonObject provider, JsonElement serviceId) {
        return first(provider.getAsJsonArray("services"), "id", serviceId);
    }

    /** The salon (place 0) or home (2) price of a service or package; 0 when it is not done there. */
    static double price(JsonObject item, int place) {
        return num(item, place == HOME ? "exactHomePrice" : "exactSalonPrice");
    }

    /** The provider's offer on a service, or null. */
    static JsonObject offerOn(JsonObject provider, JsonElement serviceId) {
        for (JsonElement offer : provider.getAsJsonArray("offers")) {
            if (offer.getAsJsonObject().getAsJsonArray("serviceIds").contains(serviceId)) {
                return offer.getAsJsonObject();
            }
        }
        return null;
    }

    /** A price less the offer's discount (no offer: the price). */
    static double afterOffer(double price, JsonObject offer) {
        return offer == null ? price : money(price * (100 - num(offer, "discountPercentage")) / 100);
    }

    static boolean isFavourite(JsonObject client, String list, JsonElement id) {
        return client != null && client.has(list) && client.getAsJsonArray(list).contains(id);
    }

    /** A provider as the Provider model reads it. */
    static JsonObject providerView(JsonObject provider, JsonObject client, ApiState state) {
        JsonObject view = provider.deepCopy();
        for (String inner : new String[] {"services", "packages", "offers", "reviews", "workingHours", "featureIds", "currency"}) {
            view.remove(inner);
        }
        view.addProperty("favorite", isFavourite(client, "favouriteProviders", provider.get("id")));
        JsonObject currency = new JsonObject();
        currency.add("name", provider.get("currency"));
        view.add("defaultCurrency", currency);
        JsonArray features = new JsonArray();
        for (JsonElement id : provider.getAsJsonArray("featureIds")) {
            features.add(first(state.list("providerFeatures"), "id", id));
        }
        view.add("features", features);
        view.add("accountImages", images(provider.get("image")));
        view.add("providerMainImage", provider.get("image"));
        JsonArray reviews = provider.getAsJsonArray("reviews");
        double ranks = 0;
        for (JsonElement review : reviews) {
            ranks += num(review.getAsJsonObject(), "rank");
        }
        view.addProperty("rankScore", reviews.size() == 0 ? "0" : String.format(Locale.ENGLISH, "%.1f", ranks / reviews.size()));
        view.addProperty("ranksCount", String.valueOf(reviews.size()));
        double bestOffer = 0;
        for (JsonElement offer : provider.getAsJsonArray("offers")) {
            bestOffer = Math.max(bestOffer, num(offer.getAsJsonObject(), "discountPercentage"));
        }
        view.addProperty("hasOffer", bestOffer > 0);
        view.addProperty("offerPercentage", String.valueOf((int) bestOffer));
        JsonArray hours = new JsonArray();
        for (JsonElement day : provider.getAsJsonArray("workingHours")) {
            JsonObject hour = new JsonObject();
            hour.add("day", day.getAsJsonObject().get("day"));
            hour.addProperty("startTimeFormatted", LocalTime.parse(text(day.getAsJsonObject(), "startTime")).format(TIME_12));
            hour.addProperty("endTimeFormatted", LocalTime.parse(text(day.getAsJsonObject(), "endTime")).format(TIME_12));
            hours.add(hour);
        }
        view.add("workingTimes", hours);
        return view;
    }

    /** A service as the Service model reads it, booked at the given place (0 salon, 2 home). */
    static JsonObject serviceView(JsonObject provider, JsonObject service, JsonObject client, int place) {
        JsonObject view = service.deepCopy();
        JsonObject offer = offerOn(provider, service.get("id"));
        view.add("siteName", provider.get("siteName"));
        view.add("address", provider.get("address"));
        view.add("accountSetupId", provider.get("id"));
        view.addProperty("doneInHome", place);
        view.add("currencyName", provider.get("currency"));
        view.add("serviceImages", images(service.get("image")));
        view.addProperty("favorite", isFavourite(client, "favouriteServices", service.get("id")));
        view.addProperty("hasOffer", offer != null);
        view.addProperty("offerSettingsID", offer == null ? 0 : offer.get("id").getAsInt());
        view.addProperty("exactSalonPriceAfterOffer", afterOffer(num(service, "exactSalonPrice"), offer));
        view.addProperty("exactHomePriceAfterOffer", afterOffer(num(service, "exactHomePrice"), offer));
        return view;
    }

    /** A package as the ProviderPackage model reads it, with its services' names, prices at the place and images. */
    private static JsonObject packageView(JsonObject provider, JsonObject offered, int place) {
        JsonObject view = offered.deepCopy();
        view.remove("serviceIds");
        JsonArray services = new JsonArray();
        JsonArray images = new JsonArray();
        for (JsonElement id : offered.getAsJsonArray("serviceIds")) {
            JsonObject service = service(provider, id);
            JsonObject included = new JsonObject();
            included.add("id", id);
            included.add("name", service.get("name"));
            included.addProperty("price", price(service, place));
            services.add(included);
            images.add(service.get("image"));
        }
        view.add("services", services);
        view.add("imagesList", images);
        view.add("exactSalonPriceAfterOffer", offered.get("exactSalonPrice"));
        view.add("exactHomePriceAfterOffer", offered.get("exactHomePrice"));
        return view;
    }

    /** The offers and packages of all providers, as the Offer model reads them. */
    static JsonArray offers(ApiState state) {
        JsonArray offers = new JsonArray();
        for (JsonElement item : state.list("providers")) {
            JsonObject provider = item.getAsJsonObject();
            for (JsonElement offer : provider.getAsJsonArray("offers")) {
                boolean home = true;
                for (JsonElement id : offer.getAsJsonObject().getAsJsonArray("serviceIds")) {
                    home &= price(service(provider, id), HOME) > 0;
                }
                offers.add(offer(provider, offer.getAsJsonObject(), false, home ? HOME : 0));
            }
            for (JsonElement offered : provider.getAsJsonArray("packages")) {
                offers.add(offer(provider, offered.getAsJsonObject(), true, price(offered.getAsJsonObject(), 0) > 0 ? 0 : HOME));
            }
        }
        return offers;
    }

    private static JsonObject offer(JsonObject provider, JsonObject item, boolean isPackage, int place) {
        JsonObject offer = new JsonObject();
        offer.add("accountSetupId", provider.get("id"));
        offer.add("id", item.get("id"));
        offer.add("name", item.get("name"));
        offer.addProperty("isPackage", isPackage);
        offer.addProperty("doneInHome", place);
        return offer;
    }

    /** How many clients ranked the provider and how many gave each rank. */
    private static JsonObject summary(JsonObject provider) {
        JsonObject summary = new JsonObject();
        JsonArray reviews = provider.getAsJsonArray("reviews");
        summary.addProperty("noUsers", reviews.size());
        for (int rank = 1; rank <= 5; rank++) {
            int count = 0;
            for (JsonElement review : reviews) {
                count += num(review.getAsJsonObject(), "rank") == rank ? 1 : 0;
            }
            summary.addProperty("rankCount" + rank, count);
        }
        return summary;
    }

    /** The Image list of one image, the main one. */
    private static JsonArray images(JsonElement path) {
        JsonObject image = new JsonObject();
        image.addProperty("mainFlag", true);
        image.add("imagePath", path);
        JsonArray images = new JsonArray();
        images.add(image);
        return images;
    }
}
