/*
 * Sets BranchActivity's package-visible appPreferences field from a Dagger provider; injectMembers
 * takes one value per call and passes it to the static setter, which can also be called on its
 * own.
 */
package com.evrivo.glamera.ui.main.branch;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchActivity_MembersInjector implements MembersInjector<BranchActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public BranchActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(BranchActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(BranchActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
