/*
 * Static entry points for app events. Each one forwards its event name and fields to
 * AnalyticsTracker.record under the label in SERVICE.
 */
package events;

import android.content.Context;

import com.evrivo.glamera.data.model.other.ProviderSubTag;

import java.util.List;

import analytics.AnalyticsTracker;

/**
 * Analytics stand-in for the app's event analytics: records each event through AnalyticsTracker.
 */
public final class EventLogger {

    /**
     * Label shared by every event recorded here.
     */
    private static final String SERVICE = "Events";

    /**
     * Private, so the class is used only through its static methods.
     */
    private EventLogger() {
    }

    public static void identifyUser(Context context, String clientId) {
        AnalyticsTracker.record(SERVICE, "identify", clientId);
    }

    public static void logSearchEvent(Context context, String search, String contentType, String contentIds, String country) {
        AnalyticsTracker.record(SERVICE, "search", search, contentType, contentIds, country);
    }

    public static void logOfferEvent(Context context, String offerId, String contentType, String contentIds) {
        AnalyticsTracker.record(SERVICE, "offer", offerId, contentType, contentIds);
    }

    /**
     * Records only the number of sub-tags, not the tags themselves; for example, three sub-tags
     * are recorded as 3. subTags must not be null, since size is called on it.
     */
    public static void logDetailsViewed(Context context, String providerId, String price, List<ProviderSubTag> subTags, String country, int quantity) {
        AnalyticsTracker.record(SERVICE, "details", providerId, price, subTags.size(), country, quantity);
    }

    public static void logProviderOpened(Context context, String providerId, String contentType, String contentIds, String country) {
        AnalyticsTracker.record(SERVICE, "provider", providerId, contentType, contentIds, country);
    }
}
