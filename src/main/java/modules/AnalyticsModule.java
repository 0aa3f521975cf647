/*
 * Dagger module that supplies AnalyticsTracker by constructing it with its no-argument
 * constructor.
 */
package modules;

import analytics.AnalyticsTracker;

import dagger.Module;
import dagger.Provides;

/**
 * The one analytics tracker of the application and its screens.
 */
@Module
public class AnalyticsModule {

    @Provides
    AnalyticsTracker provideAnalyticsTracker() {
        return new AnalyticsTracker();
    }
}
