/*
 * Sends checkout, purchase and provider events to AnalyticsTracker.record, each tagged with the
 * SERVICE name and an event name. The class has a private constructor and only static methods, so
 * it is never instantiated.
 */
package appsflyer;

import android.content.Context;

import com.evrivo.glamera.data.model.other.ProviderSubTag;

import java.util.List;

import analytics.AnalyticsTracker;

/**
 * Analytics stand-in for the AppsFlyer attribution SDK: records each event through AnalyticsTracker.
 */
public final class AppsFlyerTracker {

    private static final String SERVICE = "AppsFlyer";

    private AppsFlyerTracker() {
    }

    public static void trackCheckout(Context context, String country, double amount) {
        AnalyticsTracker.record(SERVICE, "checkout", country, amount);
    }

    public static void trackPurchase(Context context, String bookingId, String amount, List<ProviderSubTag> subTags, String country) {
        // Only the number of sub tags is recorded, not the tags themselves. The amount arrives
        // here as a string.
        AnalyticsTracker.record(SERVICE, "purchase", bookingId, amount, subTags.size(), country);
    }

    public static void trackProvider(Context context, String providerId, String contentType, String contentIds, String country) {
        AnalyticsTracker.record(SERVICE, "provider", providerId, contentType, contentIds, country);
    }
}
