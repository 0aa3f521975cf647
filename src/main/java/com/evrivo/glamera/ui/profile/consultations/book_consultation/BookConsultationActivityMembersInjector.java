package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the injected preferences field. This must happen before initViews, because showMobileNumber
 * reads preferences.
 */
public final class BookConsultationActivityMembersInjector implements be.a_2<BookConsultationActivity> {
  public static void injectPreferences(BookConsultationActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
