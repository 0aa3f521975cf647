/*
 * Fills the preferences field of EditProfileActivity for Dagger. injectMembers takes an
 * AppPreferences from the provider on each call and writes it directly into the package-private
 * field through the static helper.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EditProfileMembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public EditProfileMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }



  public static void injectPreferences(EditProfileActivity instance, AppPreferences preferences) {
    // A direct field write, which works only because this class and the activity share a package.
    instance.preferences = preferences;
  }

}
