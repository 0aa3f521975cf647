/*
 * Wraps two SharedPreferences stores: plain flags and settings go in one, the signed-in user and
 * profile in the other. Objects are stored as JSON text through one Gson instance and read back by
 * the shared read helper. Setters write with apply, so the next read sees the change at once while
 * the disk write happens in the background. Signing in through setLoggedInUser also clears the
 * guest flag, and being signed in means only that a user entry exists.
 */
package com.evrivo.glamera.data.local.prefs;

import android.content.SharedPreferences;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.Gson;

/**
 * The app's stored state: first launch, guest or signed-in client (kept in the secure
 * preferences), the client's country, language, push token and notification choices.
 */
public class AppPreferences {

    private static final String KEY_FIRST_TIME = "first_time";
    private static final String KEY_GUEST = "guest";
    private static final String KEY_TOKEN_SENT = "token_sent";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_NOTIFICATION_SETTINGS = "notification_settings";
    private static final String KEY_USER = "user";
    private static final String KEY_PROFILE = "profile";

    private final SharedPreferences preferences;
    private final SharedPreferences securePreferences;
    private final ResourceProvider resourceProvider;
    private final Gson gson = new Gson();

    public AppPreferences(SharedPreferences preferences, SharedPreferences securePreferences, ResourceProvider resourceProvider) {
        this.preferences = preferences;
        this.securePreferences = securePreferences;
        this.resourceProvider = resourceProvider;
    }

    public boolean isFirstTime() {
        // Defaults to true, so a fresh install counts as a first launch until setFirstTime(false)
        // is called.
        return preferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public void setFirstTime(boolean firstTime) {
        preferences.edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    public boolean isGuest() {
        return preferences.getBoolean(KEY_GUEST, false);
    }

    public void setGuest(boolean guest) {
        preferences.edit().putBoolean(KEY_GUEST, guest).apply();
    }

    public boolean isTokenSentBefore() {
        return preferences.getBoolean(KEY_TOKEN_SENT, false);
    }

    public void setTokenSentBefore(boolean sent) {
        preferences.edit().putBoolean(KEY_TOKEN_SENT, sent).apply();
    }

    public String getLanguage() {
        // Null until a language has been saved.
        return preferences.getString(KEY_LANGUAGE, null);
    }

    public void setLanguage(String language) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public boolean isLoggedIn() {
        // True as soon as any user JSON is stored, whatever its content; in this class only
        // setLoggedInUser writes that entry.
        return securePreferences.contains(KEY_USER);
    }

    /**
     * The signed-in client; a client who is not signed in reads an empty user, not null.
     */
    public User getLoggedInUser() {
        User user = read(securePreferences, KEY_USER, User.class);
        // Falling back to a new User lets callers read its fields without a null check. To learn
        // whether anyone is signed in, call isLoggedIn, not this method.
        return user != null ? user : new User();
    }

    public void setLoggedInUser(User user) {
        securePreferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
        // Storing a user ends guest mode, so right after this call isGuest is false and isLoggedIn
        // is true.
        setGuest(false);
    }

    public Profile getLoggedInProfile() {
        Profile profile = read(securePreferences, KEY_PROFILE, Profile.class);
        return profile != null ? profile : new Profile();
    }

    public void setLoggedInProfile(Profile profile) {
        securePreferences.edit().putString(KEY_PROFILE, gson.toJson(profile)).apply();
    }

    /**
     * The client's country: Saudi Arabia, whose dialling code and short name come from the resources.
     */
    public CountryInfo getCountryInfo() {
        CountryInfo countryInfo = new CountryInfo();
        countryInfo.setCountryCode(resourceProvider.getString(R.string.ksa_country_code));
        countryInfo.setCountryNameCode(resourceProvider.getString(R.string.ksa_country_name_code));
        return countryInfo;
    }

    public UpdateNotificationSettingsRequest getNotificationSettings() {
        // Unlike the user and profile getters, this returns null when nothing has been saved, so
        // callers must handle null.
        return read(preferences, KEY_NOTIFICATION_SETTINGS, UpdateNotificationSettingsRequest.class);
    }

    public void setNotificationSettings(UpdateNotificationSettingsRequest settings) {
        preferences.edit().putString(KEY_NOTIFICATION_SETTINGS, gson.toJson(settings)).apply();
    }

    /**
     * Shared by the JSON getters. A missing key gives null without calling Gson; a stored value is
     * parsed into the given type, so the text written by setLoggedInProfile comes back as a
     * Profile.
     */
    private <T> T read(SharedPreferences from, String key, Class<T> type) {
        String json = from.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
