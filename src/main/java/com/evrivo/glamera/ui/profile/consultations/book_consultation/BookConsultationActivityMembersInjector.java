/*
 * Dagger members injector for BookConsultationActivity: injectMembers takes one AppPreferences
 * from the provider and passes it to injectPreferences, which writes the activity's
 * package-private field directly.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Provider;

/**
 * Sets the injected preferences field. This must happen before setupViews, because showMobileNumber
 * reads preferences.
 */
public final class BookConsultationActivityMembersInjector implements dagger.MembersInjector<BookConsultationActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public BookConsultationActivityMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(BookConsultationActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Being static, this assignment can run with any preferences instance and needs no provider.
   */
  public static void injectPreferences(BookConsultationActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
