// Stand-in for the app's REST API server: the Search API, the two calls of SearchServices.
package apistub;

import static apistub.ApiServer.answer;
import static apistub.ApiServer.get;
import static apistub.ApiServer.num;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;
import static apistub.ApiServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The home tab's data and the provider search, from the seed's ads, business types, providers,
 * branches, pages and provider features; the most-selling services are counted from the bookings.
 */
final class SearchApi {

    /** Ads of this type are the home tab's (type 1 ads belong to a business type). */
    private static final JsonPrimitive HOME_ADS = new JsonPrimitive(2);
    private static final int MOST_SELLING = 10;

    private SearchApi() {
    }

    static void register(ApiServer server) {
        server.on("api/Search/GetHomeData", SearchApi::getHomeData);
        server.on("api/Search/GetProviders", SearchApi::getProviders);
    }

    private static JsonObject getHomeData(JsonObject body, ApiState state) {
        JsonObject result = new JsonObject();
        result.add("ads", where(state.list("ads"), "type", HOME_ADS));
        result.add("businessTypes", state.list("businessTypes"));
        result.add("offers", ProviderApi.offers(state));
        result.add("branches", state.list("branches"));
        result.add("mostSellingServices", mostSelling(state, state.client(body)));
        JsonObject aboutApp = new JsonObject();
        aboutApp.add("value", state.object("pages").get("AboutApp"));
        result.add("aboutApp", aboutApp);
        result.add("providerFeatures", state.list("providerFeatures"));
        return ok(result);
    }

    /** The booked services, most booked first (at most ten). */
    private static JsonArray mostSelling(ApiState state, JsonObject client) {
        Map<Integer, Integer> counts = new HashMap<>();
        List<Integer> ids = new ArrayList<>();
        for (JsonElement booking : state.list("bookings")) {
            for (JsonElement item : booking.getAsJsonObject().getAsJsonArray("items")) {
                JsonElement id = get(item.getAsJsonObject(), "serviceId");
                if (!id.isJsonNull() && counts.merge(id.getAsInt(), 1, Integer::sum) == 1) {
                    ids.add(id.getAsInt());
                }
            }
        }
        ids.sort((a, b) -> counts.get(b) - counts.get(a));
        JsonArray services = new JsonArray();
        for (Integer serviceId : ids.subList(0, Math.min(MOST_SELLING, ids.size()))) {
            JsonPrimitive id = new JsonPrimitive(serviceId);
            JsonObject provider = ProviderApi.providerOfService(state, id);
            JsonObject service = ProviderApi.service(provider, id);
            services.add(ProviderApi.serviceView(provider, service, client, ProviderApi.price(service, 0) > 0 ? 0 : 2));
        }
        return services;
    }

    /**
     * The providers of a business type and area (0 or none: all) whose name or a service's name has
     * the search text; pageNumber counts from 1, pageSize -1 is all.
     */
    private static JsonObject getProviders(JsonObject body, ApiState state) {
        String search = text(body, "searchText").toLowerCase(Locale.ENGLISH);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : state.list("providers")) {
            JsonObject provider = item.getAsJsonObject();
            boolean type = num(body, "businessTypeId") == 0 || provider.get("businessTypeId").equals(body.get("businessTypeId"));
            boolean area = get(body, "areaId").isJsonNull() || provider.get("areaId").equals(body.get("areaId"));
            boolean named = text(provider, "siteName").toLowerCase(Locale.ENGLISH).contains(search);
            for (JsonElement service : provider.getAsJsonArray("services")) {
                named |= text(service.getAsJsonObject(), "name").toLowerCase(Locale.ENGLISH).contains(search);
            }
            if (type && area && named) {
                found.add(provider);
            }
        }
        int size = (int) num(body, "pageSize");
        int from = size < 0 ? 0 : Math.min(found.size(), (int) (Math.max(1, num(body, "pageNumber")) - 1) * size);
        int to = size < 0 ? found.size() : Math.min(found.size(), from + size);
        return providers(found.subList(from, to), state.client(body), state);
    }

    /** A ProvidersResponse answer: the providers in accountSetupBasic. */
    static JsonObject providers(List<JsonObject> providers, JsonObject client, ApiState state) {
        JsonArray views = new JsonArray();
        for (JsonObject provider : providers) {
            views.add(ProviderApi.providerView(provider, client, state));
        }
        JsonObject answer = answer(100, "Success");
        answer.add("accountSetupBasic", views);
        return answer;
    }
}
