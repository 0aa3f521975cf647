// Stand-in for the app's REST API server (the backend that the Retrofit *Services interfaces call).
// A JDK HttpServer on 127.0.0.1 and a free port; every answer is computed from ApiState (seed.json
// plus what earlier calls changed). Each API area registers its handlers from its own file.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves POST api/&lt;Area&gt;/&lt;Method&gt; with a JSON body; answers carry state 100 on success,
 * another state and a message on failure. An unknown path answers HTTP 404, a body that is not
 * JSON HTTP 400, a handler that breaks HTTP 500. The client who sends "Authorization: Bearer
 * &lt;token&gt;" is ApiState.client().
 */
public final class ApiServer {

    /** Computes the answer to one call from its body (empty when none was sent) and the state. */
    public interface Handler {
        JsonObject handle(JsonObject body, ApiState state);
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final ApiState state = new ApiState();
    private final HttpServer server;

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
    }

    /** Starts a server with fresh seed data on 127.0.0.1 and a free port. */
    public static ApiServer start() {
        try {
            ApiServer apiServer = new ApiServer();
            GeneralApi.register(apiServer);
            AuthApi.register(apiServer);
            SearchApi.register(apiServer);
            ProviderApi.register(apiServer);
            FavouriteApi.register(apiServer);
            BookingDetailsApi.register(apiServer);
            CreateBookingApi.register(apiServer);
            AddressesApi.register(apiServer);
            apiServer.server.start();
            return apiServer;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's data, e.g. to read the codes it "sent" (list "messages"). */
    public ApiState state() {
        return state;
    }

    /** Registers the handler of one path, e.g. "api/General/GetCities". */
    void on(String path, Handler handler) {
        handlers.put("/" + path, handler);
    }

    static JsonObject ok(JsonElement result) {
        JsonObject answer = answer(100, "Success");
        answer.add("result", result);
        return answer;
    }

    static JsonObject fail(String message) {
        return answer(101, message);
    }

    /** The value of a field, JsonNull when it is missing. */
    static JsonElement get(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null ? JsonNull.INSTANCE : value;
    }

    /** The items of a list whose field has the given value (JsonNull matches a missing field). */
    static JsonArray where(JsonArray list, String field, JsonElement value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : list) {
            if (get(item.getAsJsonObject(), field).equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The first item of a list whose field has the given value, or null. */
    static JsonObject first(JsonArray list, String field, JsonElement value) {
        JsonArray found = where(list, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** A number field, 0 when it is missing or null. */
    static double num(JsonObject object, String field) {
        JsonElement value = get(object, field);
        return value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** A text field, "" when it is missing or null. */
    static String text(JsonObject object, String field) {
        JsonElement value = get(object, field);
        return value.isJsonNull() ? "" : value.getAsString();
    }

    /** One more than the highest id of a list. */
    static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement item : list) {
            max = Math.max(max, item.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** An amount rounded to two decimals. */
    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static JsonObject answer(int state, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", state);
        answer.addProperty("message", message);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Handler handler = handlers.get(exchange.getRequestURI().getPath());
        int code = 200;
        String text = "";
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            if (handler == null) {
                code = 404;
            } else {
                JsonElement body = new JsonParser().parse(reader);
                state.setCaller(exchange.getRequestHeaders().getFirst("Authorization"));
                text = handler.handle(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), state).toString();
            }
        } catch (JsonParseException e) {
            code = 400;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
