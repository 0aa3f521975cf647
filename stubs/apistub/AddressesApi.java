// Stand-in for the app's REST API server: the Addresses API, the one call of AddressesServices.
package apistub;

import static apistub.ApiServer.fail;
import static apistub.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The client's addresses, from the seed's clients.
 */
final class AddressesApi {

    private AddressesApi() {
    }

    static void register(ApiServer server) {
        server.on("api/Addresses/GetAddresses", AddressesApi::getAddresses);
    }

    private static JsonObject getAddresses(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        return ok(client.has("addresses") ? client.getAsJsonArray("addresses") : new JsonArray());
    }
}
