/*
 * Adds an Accept-Language header to each outgoing request, taken from the default locale's
 * language code.
 */
package interceptors;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the API the session's language (the one the app applied, "en" or "ar") on each request.
 */
public class SessionInterceptor implements Interceptor {

    /**
     * The locale is read per request, and header replaces any value already set, so a language
     * change applies from the next call.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Accept-Language", Locale.getDefault().getLanguage())
                .build());
    }
}
