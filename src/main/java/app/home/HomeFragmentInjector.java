package app.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsTracker;
import di.MembersInjector;

/**
 * Writes the package-private fields; this must run before any method that reads prefs or
 * flowTracker.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  public static void injectPrefs(HomeFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectFlowTracker(HomeFragment instance, AnalyticsTracker flowTracker) {
    instance.flowTracker = flowTracker;
  }

}
