/*
 * Logs profile edits under category "profile". Target, weigh, height and unit also carry the unit
 * flag as text, sex and birthday carry their own value, and reminder, update and name send no
 * parameters.
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class ProfileEvents {

    public static void trackProfileTarget(float number, int unitFlag) {
        JSONObject params = new JSONObject();
        // The float goes through Java's float-to-string, so 60f becomes "60.0", and values of ten
        // million or more appear in scientific notation.
        JsonUtils.put(params, "text", number + "");
        JsonUtils.put(params, "unit", unitFlag + "");
        Analytics.logEvent("profile", "target", params);

    }

    public static void trackProfileReminder() {
        Analytics.logEvent("profile", "reminder", null);
    }

    public static void trackProfileUpdate() {
        Analytics.logEvent("profile", "update", null);
    }

    public static void trackProfileWeigh(float number, int unitFlag) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "text", number + "");
        JsonUtils.put(params, "unit", unitFlag + "");
        Analytics.logEvent("profile", "weigh", params);
    }

    public static void trackProfileHeight(String number, int unitFlag) {
        JSONObject params = new JSONObject();
        // Height arrives already as text and is put as given, unlike target and weigh, which
        // convert a float.
        JsonUtils.put(params, "text", number);
        JsonUtils.put(params, "unit", unitFlag + "");
        Analytics.logEvent("profile", "height", params);
    }

    public static void trackProfileUnit(int unitFlag) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "unit", unitFlag + "");
        Analytics.logEvent("profile", "unit", params);
    }

    public static void trackProfileName() {
        Analytics.logEvent("profile", "name", null);
    }

    public static void trackProfileSex(int sex) {
        JSONObject params = new JSONObject();
        // The sex code goes out as its decimal text, so 2 becomes "2".
        JsonUtils.put(params, "sex", sex + "");
        Analytics.logEvent("profile", "sex", params);
    }

    public static void trackProfileBirthday(String birthday) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "birthday", birthday);
        Analytics.logEvent("profile", "birthday", params);
    }
}
