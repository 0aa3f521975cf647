/*
 * A Dagger members injector that sets ProviderReviewsActivity's package-private preferences field,
 * taking a value from the provider on each injectMembers call.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderReviewsMembersInjector implements MembersInjector<ProviderReviewsActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public ProviderReviewsMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ProviderReviewsActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the direct assignment compiles
   * only because both classes share a package.
   */
  public static void injectPreferences(ProviderReviewsActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
