/*
 * Dagger members injector that fills the activity's package-private appPreferences field.
 * injectMembers takes a value from the provider on each call, while the static
 * injectAppPreferences assigns a given instance directly.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {

    private final Provider<AppPreferences> appPreferencesProvider;

    public ForgotPasswordActivityMembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    public static void injectAppPreferences(ForgotPasswordActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

}
