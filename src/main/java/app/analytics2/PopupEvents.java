/*
 * Logs drink-popup analytics: each method sends a "pull" event under category "popup" whose JSON
 * content records the source (notification or alert), the action (show or click), the fixed type
 * "drink" and the device clock time from getPhoneTime. The show variants also send a second,
 * content-free event naming the source as its category.
 */
package app.analytics2;

import app.util.Analytics;
import app.core.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class PopupEvents {

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    public static void logPullFromNotificationShow(){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "from", "notification");
        JsonUtils.put(content, "action", "show");
        JsonUtils.put(content, "type", "drink");
        JsonUtils.put(content, "phonetime", getPhoneTime());
        Analytics.logEvent("popup", "pull", content);
        // Two-argument logEvent with category "notification" and name "drink"; the click variant
        // sends only the pull event.
        Analytics.logEvent("notification", "drink");
    }
    public static void logPullFromNotificationClick(){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "from", "notification");
        JsonUtils.put(content, "action", "click");
        JsonUtils.put(content, "type", "drink");
        JsonUtils.put(content, "phonetime", getPhoneTime());
        Analytics.logEvent("popup", "pull", content);
    }
    public static void logPullFromAlertShow(){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "from", "alert");
        JsonUtils.put(content, "action", "show");
        JsonUtils.put(content, "type", "drink");
        JsonUtils.put(content, "phonetime", getPhoneTime());
        Analytics.logEvent("popup", "pull", content);
        // Matching second event for the alert source, category "alert" with name "drink".
        Analytics.logEvent("alert", "drink");
    }

    public static void logPullFromAlertClick(){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "from", "alert");
        JsonUtils.put(content, "action", "click");
        JsonUtils.put(content, "type", "drink");
        JsonUtils.put(content, "phonetime", getPhoneTime());
        Analytics.logEvent("popup", "pull", content);
    }

    public static String getPhoneTime(){
        // The formatter has no time zone set, so the device's default zone applies.
        return timeFormat.format(new Date(System.currentTimeMillis()));
    }
}
