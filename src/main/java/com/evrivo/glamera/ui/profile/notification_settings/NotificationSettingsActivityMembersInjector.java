/*
 * Supplies NotificationSettingsActivity with its AppPreferences by writing the field directly,
 * taking a value from the provider on each injectMembers call. The static injectAppPreferences
 * lets a caller set the field with an instance it already holds.
 */
package com.evrivo.glamera.ui.profile.notification_settings;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationSettingsActivityMembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public NotificationSettingsActivityMembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(NotificationSettingsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
