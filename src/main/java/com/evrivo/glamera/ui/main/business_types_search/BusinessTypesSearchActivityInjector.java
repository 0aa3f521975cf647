/*
 * Fills the activity's preferences and analytics tracker fields from two providers. injectMembers
 * takes one value from each provider and writes it straight into the field, so those fields must
 * stay package-visible. The static inject methods each do a single assignment and can also be
 * called on their own.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import analytics.AnalyticsTracker;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessTypesSearchActivityInjector implements MembersInjector<BusinessTypesSearchActivity> {
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BusinessTypesSearchActivityInjector(Provider<AppPreferences> preferencesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(BusinessTypesSearchActivity instance) {
    // Each call takes a new get() from each provider, so which instance arrives depends on how
    // that provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectPreferences(BusinessTypesSearchActivity instance, AppPreferences value) {
    instance.preferences = value;
  }

  public static void injectAnalyticsTracker(BusinessTypesSearchActivity instance,
      AnalyticsTracker value) {
    instance.analyticsTracker = value;
  }
}
