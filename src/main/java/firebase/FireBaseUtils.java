/*
 * Sends a provider event, with its id, content type and content ids, to AnalyticsTracker.record
 * under the label "Firebase".
 */
package firebase;

import android.content.Context;

import analytics.AnalyticsTracker;

/**
 * Analytics stand-in for Firebase Analytics: records each event through AnalyticsTracker.
 */
public final class FireBaseUtils {

    private FireBaseUtils() {
    }

    public static void trackProvider(Context context, String providerId, String contentType, String contentIds) {
        AnalyticsTracker.record("Firebase", "provider", providerId, contentType, contentIds);
    }
}
