/*
 * Logs reminder create, change, delete and daily-switch events under category "reminder". Create,
 * change and delete share type, id and the reminder time; callers pass the time as phoneTime, but
 * it is sent under the key "remindertime".
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class ReminderEvents {

    public static void trackReminderChange(String from, String type, String id, String phoneTime, int open) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "from", from);
        JsonUtils.put(params, "type", type);
        JsonUtils.put(params, "id", id);
        JsonUtils.put(params, "remindertime", phoneTime);
        // The open flag is sent as its decimal text under "switch", the same key
        // trackReminderDaily uses for its on value.
        JsonUtils.put(params, "switch", open + "");
        Analytics.logEvent("reminder", "change", params);
    }

    public static void trackReminderCreate(String from, String type, String id, String phoneTime) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "from", from);
        JsonUtils.put(params, "type", type);
        JsonUtils.put(params, "id", id);
        JsonUtils.put(params, "remindertime", phoneTime);
        Analytics.logEvent("reminder", "create", params);
    }

    /**
     * Delete takes no from argument, so its event has three keys where create has four.
     */
    public static void trackReminderDelete(String type, String id, String phoneTime) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "type", type);
        JsonUtils.put(params, "id", id);
        JsonUtils.put(params, "remindertime", phoneTime);
        Analytics.logEvent("reminder", "delete", params);

    }

    public static void trackReminderDaily(int on) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "switch", on + "");
        Analytics.logEvent("reminder", "daily", params);
    }
}
