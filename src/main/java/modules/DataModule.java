/*
 * Dagger module for the two request interceptors that NetworkModule puts on the HTTP client: one
 * adds the bearer token, the other the language header.
 */
package modules;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.Module;
import dagger.Provides;

import interceptors.SessionInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * What every API request carries: the signed-in client's token and the session's language.
 */
@Module
public class DataModule {

    /**
     * Adds "Authorization: Bearer <token>" to each request while a client with a token is signed in.
     */
    @Provides
    Interceptor provideAuthInterceptor(AppPreferences appPreferences) {
        // Reads the preferences on every request, so signing in or out takes effect on the next
        // call. With no user, or with a null or empty token, the request goes through unchanged.
        // Otherwise a token abc becomes "Bearer abc", replacing any earlier Authorization header.
        return chain -> {
            Request request = chain.request();
            String token = appPreferences.isLoggedIn() ? appPreferences.getLoggedInUser().getToken() : null;
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        };
    }

    @Provides
    SessionInterceptor provideSessionInterceptor() {
        return new SessionInterceptor();
    }
}
