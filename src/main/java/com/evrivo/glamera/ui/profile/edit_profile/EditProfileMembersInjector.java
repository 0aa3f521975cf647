package com.evrivo.glamera.ui.profile.edit_profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import be.a_2;

public final class EditProfileMembersInjector implements a_2<EditProfileActivity> {


  /**
   * Assigns the field directly, so the field must stay non-private.
   */
  public static void injectPreferences(EditProfileActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

}
