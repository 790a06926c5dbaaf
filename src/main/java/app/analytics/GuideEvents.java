/*
 * Reports onboarding guide events under category "guide": the habit level, the result action, the
 * info answers and popup actions. A popup show also stamps the device's local clock time, produced
 * by currentTimeText.
 */
package app.analytics;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class GuideEvents {

    public static void trackGuideHabit(int level) {
        JSONObject params = new JSONObject();


        // Puts the level directly on the JSONObject inside a broad catch; on failure the trace is
        // printed and the event is still sent.
        try {
            params.put("level", level + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Analytics.logEvent("guide", "habit", params);
    }

    public static void trackGuideResult(String action) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "action", action);
        Analytics.logEvent("guide", "result", params);
    }

    public static void trackGuideInfo(String actionGender,
                                      String actionHeight,
                                      String actionWeight,
                                      String actionTarget) {
        JSONObject params = new JSONObject();
        // The gender argument is stored under the key "unit", not under a gender key.
        JsonUtils.put(params, "unit", actionGender);
        JsonUtils.put(params, "height_text", actionHeight);
        JsonUtils.put(params, "weight_text", actionWeight);
        JsonUtils.put(params, "target_text", actionTarget);

        Analytics.logEvent("guide", "info", params);
    }

    public static void trackGuidePopup(String action) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "action", action);
        // Only the "show" action gets a phonetime; any other action, and null, sends the action
        // alone.
        if (TextUtils.equals(action, "show")) {
            JsonUtils.put(params, "phonetime", currentTimeText() + "");
        }
        Analytics.logEvent("guide", "popup", params);
    }

    public static String currentTimeText() {
        // Formats the current time as 24-hour hours and minutes in the default time zone, so 9:05
        // pm becomes "21:05"; a new formatter is made on each call.
        DateFormat format1 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        return format1.format(date);
    }
}
