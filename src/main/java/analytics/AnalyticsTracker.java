/*
 * Writes tracked events to the log as one line each: service, event name, then the values. record
 * is static and used by the other tracker classes. trackUserFlow is an instance method that
 * records a flow step under the service "UserFlow".
 */
package analytics;

import android.util.Log;

import com.evrivo.glamera.data.enums.UserFlowActionTypes;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Analytics stand-in: the analytics services the app reports to are not part of this build, so
 * every event the app tracks is written to the log under the tag "Analytics" instead of being sent.
 */
public class AnalyticsTracker {

    private static final String TAG = "Analytics";

    /** Records one event of the named service with its values. */
    public static void record(String service, String event, Object... values) {
        // For example, record("X", "view", "a", 2) logs "X view [a, 2]".
        Log.i(TAG, service + " " + event + " " + Arrays.toString(values));
    }

    /** Records a step of the client's flow through the app. */
    public void trackUserFlow(String userId, UserFlowActionTypes action, JSONObject data) {
        // The event name is the enum constant's name, followed by the user id and the JSON data.
        record("UserFlow", action.name(), userId, data);
    }
}
