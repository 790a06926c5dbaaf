/*
 * Logs a plan day click under "plan"/"click", with the level and the day number both sent as
 * strings.
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class PlanEvents {

    public static void trackPlanClick(String level, int day) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "level", level + "");
        JsonUtils.put(params, "day", day + "");
        Analytics.logEvent("plan", "click", params);
    }
}
