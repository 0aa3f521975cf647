package com.evrivo.glamera.ui.profile.notification_settings;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public final class NotificationSettingsActivityMembersInjector implements MembersInjector<NotificationSettingsActivity> {
  /**
   * The field is assigned directly, so appPreferences must not be private.
   */
  public static void injectAppPreferences(NotificationSettingsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
