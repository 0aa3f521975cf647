// Stand-in for the app's REST API server: the Favourite API, the six calls of FavouriteServices.
package apistub;

import static apistub.ApiServer.answer;
import static apistub.ApiServer.fail;
import static apistub.ApiServer.first;
import static apistub.ApiServer.get;
import static apistub.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's favourite services and providers, kept as id lists on the client
 * (favouriteServices, favouriteProviders); the favorite flags of every list follow them.
 */
final class FavouriteApi {

    private static final String SERVICES = "favouriteServices";
    private static final String PROVIDERS = "favouriteProviders";

    private FavouriteApi() {
    }

    static void register(ApiServer server) {
        server.on("api/Favourite/SaveService", (body, state) -> change(body, state, SERVICES, true));
        server.on("api/Favourite/DeleteService", (body, state) -> change(body, state, SERVICES, false));
        server.on("api/Favourite/SaveProvider", (body, state) -> change(body, state, PROVIDERS, true));
        server.on("api/Favourite/DeleteProvider", (body, state) -> change(body, state, PROVIDERS, false));
        server.on("api/Favourite/GetFavouriteServices", FavouriteApi::getFavouriteServices);
        server.on("api/Favourite/GetFavouriteProviders", FavouriteApi::getFavouriteProviders);
    }

    /** Adds (add) or removes the item of the body's id to or from one of the client's lists. */
    private static JsonObject change(JsonObject body, ApiState state, String list, boolean add) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        JsonElement id = get(body, "id");
        boolean known = list.equals(SERVICES) ? ProviderApi.providerOfService(state, id) != null
                : first(state.list("providers"), "id", id) != null;
        if (!known) {
            return fail(list.equals(SERVICES) ? "Service not found" : "Provider not found");
        }
        if (!client.has(list)) {
            client.add(list, new JsonArray());
        }
        JsonArray favourites = client.getAsJsonArray(list);
        if (add && !favourites.contains(id)) {
            favourites.add(id);
        } else if (!add && !favourites.remove(id)) {
            return fail("It is not in your favourites");
        }
        return answer(100, add ? "Added to your favourites" : "Removed from your favourites");
    }

    private static JsonObject getFavouriteServices(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        JsonArray services = new JsonArray();
        for (JsonElement id : favourites(client, SERVICES)) {
            JsonObject provider = ProviderApi.providerOfService(state, id);
            JsonObject service = ProviderApi.service(provider, id);
            services.add(ProviderApi.serviceView(provider, service, client, ProviderApi.price(service, 0) > 0 ? 0 : 2));
        }
        return ok(services);
    }

    private static JsonObject getFavouriteProviders(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        List<JsonObject> providers = new ArrayList<>();
        for (JsonElement id : favourites(client, PROVIDERS)) {
            providers.add(first(state.list("providers"), "id", id));
        }
        return SearchApi.providers(providers, client, state);
    }

    private static JsonArray favourites(JsonObject client, String list) {
        return client.has(list) ? client.getAsJsonArray(list) : new JsonArray();
    }
}
