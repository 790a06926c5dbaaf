/*
 * Fires breath-screen analytics events under category "breath" with no parameters; trackBreathShow
 * passes an empty JSONObject where the other three pass null.
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;

public class BreathEvents {
    public static void trackBreathGotItShow() {
        Analytics.logEvent("breath", "gotitshow", null);
    }

    public static void trackBreathGotIt() {
        Analytics.logEvent("breath", "gotit", null);
    }

    public static void trackBreathShow() {
        Analytics.logEvent("breath", "show", new JSONObject());
    }

    public static void trackBreathStart() {
        Analytics.logEvent("breath", "start", null);
    }
}
