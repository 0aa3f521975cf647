/*
 * Records checkout and purchase events by passing them to AnalyticsTracker.record under the
 * service name "Adjust". The class has only static methods and no instances.
 */
package adjust;

import android.content.Context;

import com.evrivo.glamera.data.model.other.ProviderSubTag;

import java.util.List;

import analytics.AnalyticsTracker;

/**
 * Analytics stand-in for the Adjust attribution SDK: records each event through AnalyticsTracker.
 */
public final class AdjustTracker {

    private static final String SERVICE = "Adjust";

    private AdjustTracker() {
    }

    public static void trackCheckout(Context context, String country, double amount) {
        AnalyticsTracker.record(SERVICE, "checkout", country, amount);
    }

    public static void trackPurchase(Context context, String bookingId, String amount, List<ProviderSubTag> subTags, String country, int quantity) {
        // Records how many sub-tags were bought, not the sub-tags themselves; a null list throws
        // here.
        AnalyticsTracker.record(SERVICE, "purchase", bookingId, amount, subTags.size(), country, quantity);
    }
}
