/*
 * Sends submitted feedback text to analytics as "text"; a null text is sent as the string "null".
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class FeedbackEvents {

    public static void trackFeedbackSubmit(String text) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "text", text + "");
        Analytics.logEvent("feedback", "submit", params);
    }
}
