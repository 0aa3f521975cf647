package com.evrivo.glamera.ui.auth.forgot_password;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Writes the field directly, so appPreferences cannot be private.
 */
public final class ForgotPasswordActivityMembersInjector implements be.a_2<ForgotPasswordActivity> {

    public static void injectAppPreferences(ForgotPasswordActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

}
