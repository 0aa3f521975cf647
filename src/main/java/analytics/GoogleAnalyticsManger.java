/*
 * Records content views by passing the id, content type, content ids and country to
 * AnalyticsTracker.record under the service "GoogleAnalytics" with event "view".
 */
package analytics;

import android.content.Context;

/**
 * Analytics stand-in for Google Analytics: records each content view through AnalyticsTracker.
 */
public final class GoogleAnalyticsManger {

    /**
     * Private, so the class is only used through its static method.
     */
    private GoogleAnalyticsManger() {
    }

    public static void trackContentView(Context context, String id, String contentType, String contentIds, String country) {
        AnalyticsTracker.record("GoogleAnalytics", "view", id, contentType, contentIds, country);
    }
}
