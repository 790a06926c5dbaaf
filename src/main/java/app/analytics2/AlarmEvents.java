/*
 * Static helpers that send alarm analytics events through Analytics.logEvent, all under the
 * category "alarm". Some fold their arguments into the event name itself and send no content,
 * while others put named fields into a JSONObject via JsonUtils.put. The drink and breath
 * notification and alert methods stamp the moment of logging, formatted by
 * TimeFormatUtils.formatDateTime.
 */
package app.analytics2;

import app.util.TimeFormatUtils;
import app.util.Analytics;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class AlarmEvents {

        public static void logNextTime(String wakeup,long time){
            // The wakeup label and formatted time become part of the event name: wakeup "sleep"
            // gives "set_next_sleep_time:" followed by the formatted time.
            Analytics.logEvent("alarm", "set_next_"+wakeup+"_time:"+ TimeFormatUtils.formatDateTime(time), null);
        }

        public static void logCallShowNotification(String type, String source){
            // Type "drink" and source "timer" produce the event name
            // "call_show_notification:drink,timer".
            Analytics.logEvent("alarm", "call_show_notification"+":"+type+","+source, null);
        }

        public static void logBroadcast(String cur, String target, String scene) {
            JSONObject content = new JSONObject();
            // Each argument goes under its own key, so the three values stay separate fields
            // instead of being joined into the name.
            JsonUtils.put(content, "cur", cur);
            JsonUtils.put(content, "target", target);
            JsonUtils.put(content, "scene", scene);
            Analytics.logEvent("alarm", "broadcast",  content);
        }

        public static void logCallShowAlert(String type, String source){
            Analytics.logEvent("alarm", "call_show_alert"+":"+type+","+source, null);
        }

        public static void logTimeWrong(long time){
            Analytics.logEvent("alarm", "nextTimeWrong:"+ TimeFormatUtils.formatDateTime(time), null);
        }

        public static void logNotificationDrink(){
            JSONObject content = new JSONObject();
            // The timestamp is taken at the moment of logging; callers pass no time.
            JsonUtils.put(content, "time", TimeFormatUtils.formatDateTime(System.currentTimeMillis()));
            Analytics.logEvent("alarm", "notification_drink", content);
        }

        public static void logNotificationBreath(){
            JSONObject content = new JSONObject();
            JsonUtils.put(content, "time", TimeFormatUtils.formatDateTime(System.currentTimeMillis()));
            Analytics.logEvent("alarm", "notification_breath", content);
        }

    public static void logAlertDrink(){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "time", TimeFormatUtils.formatDateTime(System.currentTimeMillis()));
        Analytics.logEvent("alarm", "alert_drink", content);
    }

    public static void logAlertBreath(){
        JSONObject content = new JSONObject();
        JsonUtils.put(content, "time", TimeFormatUtils.formatDateTime(System.currentTimeMillis()));
        Analytics.logEvent("alarm", "alert_breath", content);
    }

    public static void logFail(String reason){
        JSONObject content = new JSONObject();
        // The reason is sent as a content field, so the event name stays the fixed "fail".
        JsonUtils.put(content, "reason", reason);
        Analytics.logEvent("alarm", "fail",  content);
    }
}
