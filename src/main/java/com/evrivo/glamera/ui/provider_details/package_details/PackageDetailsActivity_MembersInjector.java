/*
 * Writes AppPreferences straight into PackageDetailsActivity's field. This works because the field
 * is package-visible and the injector sits in the same package.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public final class PackageDetailsActivity_MembersInjector {
  public static void injectAppPreferences(PackageDetailsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
