/*
 * Logs popup interactions as the single event "popup"/"pull". The interaction kind goes into the
 * "action" parameter as "click" or "show", alongside the caller's fields.
 */
package app.analytics;

import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class PopupEvents {

    public static void trackPopupClick(String from, String type, String id, String phoneTime, String text) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "from", from);
        // Both methods put the same six keys in the same order and differ only in the action
        // value, so a change to one key list has to be made in both.
        JsonUtils.put(params, "action", "click");
        JsonUtils.put(params, "type", type);
        JsonUtils.put(params, "id", id);
        JsonUtils.put(params, "phonetime", phoneTime);
        JsonUtils.put(params, "text", text);
        Analytics.logEvent("popup", "pull", params);

    }

    public static void trackPopupShow(String from, String type, String id, String phoneTime, String text) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "from", from);
        JsonUtils.put(params, "action", "show");
        JsonUtils.put(params, "type", type);
        JsonUtils.put(params, "id", id);
        JsonUtils.put(params, "phonetime", phoneTime);
        JsonUtils.put(params, "text", text);
        Analytics.logEvent("popup", "pull", params);


        // Only the show path also reports logEvent with from and type. Click does not.
        Analytics.logEvent(from, type);

    }
}
