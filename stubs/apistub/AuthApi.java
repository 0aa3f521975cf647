// Stand-in for the app's REST API server: the Auth API, the eight calls of AuthServices.
package apistub;

import static apistub.ApiServer.answer;
import static apistub.ApiServer.fail;
import static apistub.ApiServer.first;
import static apistub.ApiServer.get;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * Sign in, the forgotten-password codes (made, kept on the client and "sent": printed and kept in
 * the list "messages"), passwords, push tokens (list "deviceTokens") and the profile, from the
 * seed's clients. A phone number is the client's number, with or without its country code or leading 0.
 */
final class AuthApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthApi() {
    }

    static void register(ApiServer server) {
        server.on("api/Auth/SignIn", AuthApi::signIn);
        server.on("api/Auth/VerifyCode", AuthApi::verifyCode);
        server.on("api/Auth/ForgotPassword", AuthApi::forgotPassword);
        server.on("api/Auth/ResetPassword", AuthApi::resetPassword);
        server.on("api/Auth/PushDeviceToken", AuthApi::pushDeviceToken);
        server.on("api/Auth/GetProfile", AuthApi::getProfile);
        server.on("api/Auth/EditProfile", AuthApi::editProfile);
        server.on("api/Auth/ChangePassword", AuthApi::changePassword);
    }

    /** The User of the client whose phone and password these are. */
    private static JsonObject signIn(JsonObject body, ApiState state) {
        JsonObject client = byPhone(state, text(body, "phoneNumber"));
        if (client == null || !text(client, "password").equals(text(body, "password"))) {
            return fail("Wrong phone number or password");
        }
        JsonObject user = new JsonObject();
        for (String field : new String[] {"clientId", "userId", "name", "token"}) {
            user.add(field, client.get(field));
        }
        return ok(user);
    }

    /** Makes a 4-digit code for the client of this phone, keeps it and sends it. */
    private static JsonObject forgotPassword(JsonObject body, ApiState state) {
        JsonObject client = byPhone(state, text(body, "phoneNumber"));
        if (client == null) {
            return fail("No account has this phone number");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        client.addProperty("code", code);
        client.addProperty("codeVerified", false);
        JsonObject message = new JsonObject();
        message.addProperty("to", text(client, "countryCode") + text(client, "phone"));
        message.addProperty("code", code);
        message.addProperty("text", "Your Diva code is " + code);
        state.list("messages").add(message);
        System.out.println("SMS to " + message.get("to").getAsString() + ": " + message.get("text").getAsString());
        return answer(100, "A code was sent to your phone");
    }

    private static JsonObject verifyCode(JsonObject body, ApiState state) {
        JsonObject client = byPhone(state, text(body, "phoneNumber"));
        if (client == null || !client.has("code") || !text(client, "code").equals(text(body, "code"))) {
            return fail("The code is not correct");
        }
        client.remove("code");
        client.addProperty("codeVerified", true);
        return answer(100, "Your phone number is verified");
    }

    /** Sets the password of the client whose code was verified; the code then is used up. */
    private static JsonObject resetPassword(JsonObject body, ApiState state) {
        JsonObject client = byPhone(state, text(body, "mobileNumber"));
        if (client == null || !client.has("codeVerified") || !client.get("codeVerified").getAsBoolean()) {
            return fail("Please verify your phone number first");
        }
        JsonObject failed = setPassword(client, body);
        if (failed == null) {
            client.remove("codeVerified");
        }
        return failed != null ? failed : answer(100, "Your password was reset");
    }

    private static JsonObject changePassword(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        if (!text(client, "password").equals(text(body, "oldPassword"))) {
            return fail("The old password is not correct");
        }
        JsonObject failed = setPassword(client, body);
        return failed != null ? failed : answer(100, "Your password was changed");
    }

    /** Keeps the device's token (one per device), for the user or a guest (no user id). */
    private static JsonObject pushDeviceToken(JsonObject body, ApiState state) {
        if (text(body, "token").isEmpty()) {
            return fail("The token is missing");
        }
        if (!text(body, "userId").isEmpty() && first(state.list("clients"), "userId", body.get("userId")) == null) {
            return fail("Unknown user");
        }
        JsonArray tokens = state.list("deviceTokens");
        JsonObject old = first(tokens, "deviceId", get(body, "deviceId"));
        if (old != null) {
            tokens.remove(old);
        }
        tokens.add(body.deepCopy());
        return answer(100, "Success");
    }

    private static JsonObject getProfile(JsonObject body, ApiState state) {
        JsonObject client = state.client(body);
        if (client == null) {
            return fail("Please sign in first");
        }
        JsonObject profile = new JsonObject();
        profile.add("id", client.get("clientId"));
        profile.add("name", client.get("name"));
        profile.add("email", client.get("email"));
        profile.add("mobileNumber", client.get("phone"));
        profile.add("imagePath", client.get("imagePath"));
        profile.add("countryCode", client.get("countryCode"));
        return ok(profile);
    }

    /** Sets the name and email, and the image (kept under the client's image address) when sent. */
    private static JsonObject editProfile(JsonObject body, ApiState state) {
        JsonObject client = first(state.list("clients"), "userId", get(body, "userId"));
        if (client == null) {
            return fail("Unknown user");
        }
        if (text(body, "userName").trim().isEmpty()) {
            return fail("Please enter your name");
        }
        if (!text(body, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Please enter a valid email");
        }
        client.add("name", body.get("userName"));
        client.add("email", body.get("email"));
        if (!text(body, "image").isEmpty()) {
            client.addProperty("imagePath", "https://images.example.com/clients/" + text(client, "userId") + ".jpg");
        }
        return answer(100, "Your profile was saved");
    }

    /** Sets newPassword if confirmPassword repeats it and it has 6 characters or more; else the failure. */
    private static JsonObject setPassword(JsonObject client, JsonObject body) {
        String password = text(body, "newPassword");
        if (password.length() < 6) {
            return fail("The password must have at least 6 characters");
        }
        if (!password.equals(text(body, "confirmPassword"))) {
            return fail("The passwords do not match");
        }
        client.addProperty("password", password);
        return null;
    }

    /** The client of a phone number, given with or without the country code, or with the national leading 0. */
    private static JsonObject byPhone(ApiState state, String phone) {
        String digits = phone.replaceAll("\\D", "").replaceFirst("^0", "");
        for (JsonElement item : state.list("clients")) {
            JsonObject client = item.getAsJsonObject();
            String own = text(client, "phone");
            if (!own.isEmpty() && (digits.equals(own) || digits.equals(text(client, "countryCode").replaceAll("\\D", "") + own))) {
                return client;
            }
        }
        return null;
    }
}
