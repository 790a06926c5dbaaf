/*
 * Reports an ad-detail view to analytics as "action"/"detail", sending the ad id under "adi" and
 * the source under "from".
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class AdEvents {

    public static void trackAdDetail(String adId, String from) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "adi", adId);
        JsonUtils.put(params, "from", from);
        Analytics.logEvent("action", "detail", params);
    }
}
