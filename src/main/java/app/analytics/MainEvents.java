/*
 * Logs main-screen navigation events under category "main"; breath and plan carry one parameter,
 * while me and workout carry none.
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class MainEvents {

    public static void trackMainBreath(String type) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "type", type);
        Analytics.logEvent("main", "breath", params);
    }

    public static void trackMainMe() {
        Analytics.logEvent("main", "me", null);
    }

    public static void trackMainPlan(int level) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "level", level + "");
        Analytics.logEvent("main", "plan", params);
    }

    /**
     * Sends the same "plan" action as trackMainPlan but with null params, so the two differ only
     * by the missing level.
     */
    public static void trackMainPlanOpen() {
        Analytics.logEvent("main", "plan", null);

    }

    public static void trackMainWorkout() {
        Analytics.logEvent("main", "workout", null);
    }
}
