/*
 * Non-instantiable class whose one method records a content view as event view under the service
 * name Content, passing the id, content type, content ids and country to AnalyticsTracker.record
 * in that order.
 */
package tracking;

import android.content.Context;

import analytics.AnalyticsTracker;

/**
 * Analytics stand-in for content-view tracking: records each view through AnalyticsTracker.
 */
public final class EventsTracker {

    private EventsTracker() {
    }

    public static void trackContentView(Context context, String id, String contentType, String contentIds, String country) {
        AnalyticsTracker.record("Content", "view", id, contentType, contentIds, country);
    }
}
