/*
 * AndroidInjector for AnalyticsFragment; its Builder, an AndroidInjector.Factory, creates the
 * injector from the fragment instance before inject runs.
 */
package activityinjectors;

import analyticstab.AnalyticsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AnalyticsFragment; the component registers its Builder under the screen's class.
 */
public interface AnalyticsFragmentInjector extends AndroidInjector<AnalyticsFragment> {

    interface Builder extends AndroidInjector.Factory<AnalyticsFragment> {
    }
}
