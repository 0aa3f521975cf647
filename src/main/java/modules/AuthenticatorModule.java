/*
 * A holder class that cannot be instantiated. Dagger uses its nested Companion module, whose
 * static method builds the TokenAuthenticator that NetworkModule attaches to the HTTP client.
 */
package modules;

import com.evrivo.glamera.utils.ResourceProvider;

import authenticator.TokenAuthenticator;

import dagger.Module;
import dagger.Provides;

/**
 * The token authenticator; its provider sits in the nested Companion module, the name under which
 * AppComponent calls its factory.
 */
public final class AuthenticatorModule {

    private AuthenticatorModule() {
    }

    @Module
    public static final class Companion {

        /**
         * Static, so Dagger calls it without an instance of Companion.
         */
        @Provides
        static TokenAuthenticator provideTokenAuthenticator(ResourceProvider resourceProvider) {
            return new TokenAuthenticator();
        }
    }
}
