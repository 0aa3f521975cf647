package com.evrivo.glamera.ui.main.business_types_search;

import analytics.AnalyticsTracker;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BusinessTypesSearchActivityInjector implements be.a_2<BusinessTypesSearchActivity> {
  public static void injectPreferences(BusinessTypesSearchActivity instance, AppPreferences value) {
    instance.preferences = value;
  }

  public static void injectAnalyticsTracker(BusinessTypesSearchActivity instance,
      AnalyticsTracker value) {
    instance.analyticsTracker = value;
  }
}
