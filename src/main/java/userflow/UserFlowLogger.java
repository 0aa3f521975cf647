/*
 * Static helper that hands a user id, action type and JSON payload to the given tracker's
 * trackUserFlow; the caller supplies the tracker, so none is held here.
 */
package userflow;

import com.evrivo.glamera.data.enums.UserFlowActionTypes;

import org.json.JSONObject;

import analytics.AnalyticsTracker;

/**
 * Logs the client's steps through the app (session opened or closed, clicks, booking) to the
 * analytics tracker.
 */
public final class UserFlowLogger {

    private UserFlowLogger() {
    }

    public static void log(String userId, AnalyticsTracker tracker, UserFlowActionTypes action, JSONObject data) {
        tracker.trackUserFlow(userId, action, data);
    }
}
