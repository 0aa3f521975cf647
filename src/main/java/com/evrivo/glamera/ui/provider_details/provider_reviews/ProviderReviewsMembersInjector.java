package com.evrivo.glamera.ui.provider_details.provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public final class ProviderReviewsMembersInjector {
  /**
   * Assigns the field directly, so preferences must stay visible within this package.
   */
  public static void injectPreferences(ProviderReviewsActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
