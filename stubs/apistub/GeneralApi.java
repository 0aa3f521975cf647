// Stand-in for the app's REST API server: the General API, the ten calls of GeneralServices.
package apistub;

import static apistub.ApiServer.answer;
import static apistub.ApiServer.fail;
import static apistub.ApiServer.first;
import static apistub.ApiServer.get;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Ads, about pages, contact us, cities, areas, country details, branches, the WhatsApp number and
 * notification settings, answered from the seed's countries, cities, areas, branches, ads, pages,
 * settings and clients.
 */
final class GeneralApi {

    /** Master code whose detail codes are the countries. */
    private static final String COUNTRIES = "4";
    private static final int PAGE_SIZE = 10;
    private static final double EARTH_RADIUS_KM = 6371;

    private GeneralApi() {
    }

    static void register(ApiServer server) {
        server.on("api/General/GetCities", GeneralApi::getCities);
        server.on("api/General/GetCountryDetails", GeneralApi::getCountryDetails);
        server.on("api/General/ActionOnAd", GeneralApi::actionOnAd);
        server.on("api/General/ContactUs", GeneralApi::contactUs);
        server.on("api/General/GetAbout", GeneralApi::getAbout);
        server.on("api/General/GetAds", GeneralApi::getAds);
        server.on("api/General/GetAreas", GeneralApi::getAreas);
        server.on("api/General/GetBranches", GeneralApi::getBranches);
        server.on("api/General/GetWhatsAppNumber", GeneralApi::getWhatsAppNumber);
        server.on("api/General/UpdateNotificationSettings", GeneralApi::updateNotificationSettings);
    }

    private static JsonObject getCities(JsonObject body, ApiState state) {
        JsonElement countryId = get(body, "countryId");
        if (first(state.list("countries"), "id", countryId) == null) {
            return fail("Unknown country");
        }
        return ok(where(state.list("cities"), "countryId", countryId));
    }

    /** One detail code by id, or the detail codes of the countries master code (10 a page if paged). */
    private static JsonObject getCountryDetails(JsonObject body, ApiState state) {
        JsonArray countries = state.list("countries");
        JsonArray detailCodes = new JsonArray();
        if (body.has("id")) {
            JsonObject country = first(countries, "id", body.get("id"));
            if (country == null) {
                return fail("Unknown country");
            }
            detailCodes.add(country);
        } else if (get(body, "masterCodeId").equals(new JsonPrimitive(COUNTRIES))) {
            boolean paged = body.has("pagingEnabled") && body.get("pagingEnabled").getAsBoolean();
            for (int i = 0; i < countries.size() && (!paged || i < PAGE_SIZE); i++) {
                detailCodes.add(countries.get(i));
            }
        } else {
            return fail("Unknown master code");
        }
        JsonObject answer = answer(100, "Success");
        answer.add("detailCodes", detailCodes);
        return answer;
    }

    /** Counts a click on an ad. */
    private static JsonObject actionOnAd(JsonObject body, ApiState state) {
        JsonObject ad = first(state.list("ads"), "adID", get(body, "adId"));
        if (ad == null) {
            return fail("Unknown ad");
        }
        ad.addProperty("actions", actions(ad) + 1);
        return answer(100, "Success");
    }

    /** Stores the message, with the sender's client id when signed in. */
    private static JsonObject contactUs(JsonObject body, ApiState state) {
        JsonObject message = body.deepCopy();
        if (state.client() != null) {
            message.add("clientId", state.client().get("clientId"));
        }
        state.list("contactMessages").add(message);
        return answer(100, "Thank you, we will get back to you soon");
    }

    private static JsonObject getAbout(JsonObject body, ApiState state) {
        return value(state.object("pages"), get(body, "key"));
    }

    /** Of the ads for this place and business type, the one clicked least (seed order on a tie). */
    private static JsonObject getAds(JsonObject body, ApiState state) {
        JsonArray ads = where(where(state.list("ads"), "type", get(body, "type")), "businessTypeId", get(body, "businessTypeId"));
        JsonObject shown = null;
        for (JsonElement ad : ads) {
            if (shown == null || actions(ad.getAsJsonObject()) < actions(shown)) {
                shown = ad.getAsJsonObject();
            }
        }
        return shown == null ? fail("No ads to show") : ok(shown);
    }

    /** The areas within the given distance (km) of the position, nearest first. */
    private static JsonObject getAreas(JsonObject body, ApiState state) {
        if (!body.has("latitude") || !body.has("longitude")) {
            return fail("Location is required");
        }
        double latitude = body.get("latitude").getAsDouble();
        double longitude = body.get("longitude").getAsDouble();
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement area : state.list("areas")) {
            if (distance(area.getAsJsonObject(), latitude, longitude) <= body.get("distance").getAsInt()) {
                near.add(area.getAsJsonObject());
            }
        }
        near.sort(Comparator.comparingDouble(area -> distance(area, latitude, longitude)));
        JsonArray result = new JsonArray();
        near.forEach(result::add);
        return ok(result);
    }

    /** All branches (no business type, or 0), or those of one business type. */
    private static JsonObject getBranches(JsonObject body, ApiState state) {
        JsonElement businessTypeId = get(body, "businessTypeId");
        boolean all = businessTypeId.isJsonNull() || businessTypeId.getAsInt() == 0;
        return ok(all ? state.list("branches") : where(state.list("branches"), "businessTypeId", businessTypeId));
    }

    private static JsonObject getWhatsAppNumber(JsonObject body, ApiState state) {
        return value(state.object("settings"), get(body, "key"));
    }

    /** Stores the signed-in client's notification choices. */
    private static JsonObject updateNotificationSettings(JsonObject body, ApiState state) {
        if (state.client() == null) {
            return fail("Please sign in first");
        }
        state.client().add("notificationSettings", body.deepCopy());
        return answer(100, "Your settings were saved");
    }

    /** A result {value} holding the entry of the given key. */
    private static JsonObject value(JsonObject entries, JsonElement key) {
        if (key.isJsonNull() || !entries.has(key.getAsString())) {
            return fail("Nothing found for this key");
        }
        JsonObject result = new JsonObject();
        result.add("value", entries.get(key.getAsString()));
        return ok(result);
    }

    private static int actions(JsonObject ad) {
        return ad.has("actions") ? ad.get("actions").getAsInt() : 0;
    }

    /** Great-circle distance in km from an area to a position. */
    private static double distance(JsonObject area, double latitude, double longitude) {
        double lat1 = Math.toRadians(area.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(longitude - area.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }
}
