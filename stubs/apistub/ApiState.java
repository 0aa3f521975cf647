// Stand-in for the app's REST API server: its data (see ApiServer).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The server's data: a fresh copy of seed.json that calls read and change, and the signed-in
 * client who sent the call being answered (calls are answered one at a time).
 */
public final class ApiState {

    private final JsonObject data;
    private JsonObject caller;

    ApiState() {
        InputStream seed = ApiState.class.getResourceAsStream("seed.json");
        if (seed == null) {
            throw new IllegalStateException("apistub/seed.json is not on the class path");
        }
        data = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A top-level list of the data ("countries", "ads", ...), made empty when it is missing. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** A top-level object of the data ("pages", "settings"). */
    public JsonObject object(String key) {
        return data.getAsJsonObject(key);
    }

    /** The signed-in client who sent the current call, or null for a guest. */
    public JsonObject client() {
        return caller;
    }

    /**
     * The client a call is for: the one of the body's clientId where the body has one (0, a guest,
     * is null), else the caller.
     */
    public JsonObject client(JsonObject body) {
        return body.has("clientId") ? ApiServer.first(list("clients"), "clientId", body.get("clientId")) : caller;
    }

    void setCaller(String authorization) {
        caller = null;
        if (authorization == null) {
            return;
        }
        String token = authorization.replaceFirst("^Bearer ", "");
        for (JsonElement client : list("clients")) {
            if (token.equals(client.getAsJsonObject().get("token").getAsString())) {
                caller = client.getAsJsonObject();
            }
        }
    }
}
