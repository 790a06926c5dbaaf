package app.util;

import android.app.Application;
import android.util.Log;

import app.core.log.DebugLog;

import org.json.JSONObject;

/**
 * Event log: events and caught exceptions go to the device log. Nothing is uploaded.
 */
public final class Analytics {

    public static final String TAG = "Analytics";

    /**
     * Events are written until init turns this off.
     */
    public static boolean enabled = true;

    /**
     * Only the enabled flag is used; the server address and key are for an upload that is not made
     * here.
     */
    public static void init(Application application, boolean enabled, boolean debug, String serverUrl, String serverKey, JSONObject extra) {
        Analytics.enabled = enabled;
    }

    public static void logEvent(String category, String action) {
        logEvent(category, action, null);
    }

    public static void logEvent(String category, String action, JSONObject params) {
        if (enabled) {
            Log.i(TAG, category + " " + action + (params == null ? "" : " " + params));
        }
    }

    public static void logException(Exception e) {
        Log.w(TAG, e);
    }

    public static void debug(String tag, String message) {
        if (!DebugLog.disabled) {
            Log.d(tag, message);
        }
    }
}
