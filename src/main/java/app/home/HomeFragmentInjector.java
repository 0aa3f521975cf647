/*
 * Dagger members injector that fills HomeFragment's package-private prefs and flowTracker fields.
 * injectMembers takes one value from each provider per call, and the static helpers let generated
 * components assign each field directly.
 */
package app.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsTracker;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<AnalyticsTracker> flowTrackerProvider;

  public HomeFragmentInjector(Provider<AppPreferences> prefsProvider, Provider<AnalyticsTracker> flowTrackerProvider) {
    this.prefsProvider = prefsProvider;
    this.flowTrackerProvider = flowTrackerProvider;
  }

  /**
   * Each call takes a value from each provider, so a scoped or unscoped binding decides whether
   * fragments share it.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectPrefs(instance, prefsProvider.get());
    injectFlowTracker(instance, flowTrackerProvider.get());
  }

  public static void injectPrefs(HomeFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectFlowTracker(HomeFragment instance, AnalyticsTracker flowTracker) {
    instance.flowTracker = flowTracker;
  }

}
