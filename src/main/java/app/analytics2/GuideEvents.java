/*
 * Logs onboarding steps under the analytics category "guide". The skip, page1 and page2 events
 * carry JSON content built with JsonUtils.put, while page0 sends none. Values are passed on as the
 * caller's strings without conversion.
 */
package app.analytics2;

import app.util.Analytics;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class GuideEvents {
    public static void logSkip(String page){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "from", page);
        Analytics.logEvent("guide", "skip", content);
    }

    public static void logPage0(){
        Analytics.logEvent("guide", "page0", null);
    }

    /**
     * The target is sent under the key "capacity", not under its parameter name.
     */
    public static void logPage2(String target, String unit){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "capacity", target);
        JsonUtils.put(content, "unit", unit);
        Analytics.logEvent("guide", "page2", content);
    }

    public static void logPage1(String gender, String weight, String unit, String wake, String sleep){
        JSONObject content = new JSONObject();
        // Gender is stored under "sex" and wake under "wakeup", so the content keys differ from
        // the parameter names.
        JsonUtils.put(content, "sex", gender);
        JsonUtils.put(content, "weight", weight);
        JsonUtils.put(content, "unit", unit);
        JsonUtils.put(content, "wakeup", wake);
        JsonUtils.put(content, "sleep", sleep);
        Analytics.logEvent("guide", "page1", content);
    }
}
