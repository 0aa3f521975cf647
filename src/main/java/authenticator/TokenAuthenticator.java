/*
 * Refuses every 401 challenge, so OkHttp gives up instead of resending the request.
 */
package authenticator;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers the API's 401 challenges. The API has no way to renew a token, so the request is not
 * retried and the 401 reaches the repository as a failed call.
 */
public class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) {
        // Returning null tells OkHttp not to retry, so the 401 response is passed back to the
        // caller.
        return null;
    }
}
