/*
 * Builds the OkHttpClient from the two interceptors and the token authenticator, then builds
 * Retrofit on that client with Gson bodies and RxJava 2 return types. Neither method is scoped, so
 * each injection builds a new instance.
 */
package modules;

import android.content.Context;

import com.evrivo.diva.R;
import com.google.gson.Gson;

import authenticator.TokenAuthenticator;

import dagger.Module;
import dagger.Provides;

import interceptors.SessionInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client and Retrofit. The API's base URL is a setting: the system property
 * "api.base.url" when set, else the string resource base_url.
 */
@Module
public class NetworkModule {

    @Provides
    OkHttpClient provideOkHttp(Interceptor authInterceptor, SessionInterceptor sessionInterceptor,
                               TokenAuthenticator tokenAuthenticator) {
        // Application interceptors run in the order they are added, so the auth header is set
        // before the language header. OkHttp asks the authenticator for new credentials when a
        // response comes back 401.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(sessionInterceptor)
                .authenticator(tokenAuthenticator)
                .build();
    }

    @Provides
    Retrofit provideRetrofit(Context context, OkHttpClient okHttpClient) {
        // The string resource is read even when the property is set. A URL with a path must end in
        // a slash, or Retrofit's builder throws.
        String baseUrl = System.getProperty("api.base.url", context.getString(R.string.base_url));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
