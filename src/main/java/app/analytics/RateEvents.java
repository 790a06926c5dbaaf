/*
 * Logs the rating dialog's show with no parameters, and each click with its type and its star
 * count as text, so 4 stars is sent as "4".
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class RateEvents {

    public static void trackRateClick(String type, int star) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "type", type);
        JsonUtils.put(params, "star", star + "");

        Analytics.logEvent("rate", "click", params);
    }

    public static void trackRateShow() {
        Analytics.logEvent("rate", "show", null);
    }
}
