/*
 * Builds course analytics events under category "course", each a JSONObject of string values.
 * Break, exercise, finish, next and previous all delegate to trackCourseEvent and differ only in
 * the action name, so they share one parameter layout. Detail, exit, done, voice, music and start
 * build their own. Numbers are turned into text with + "" before being put.
 */
package app.analytics;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Analytics;
import app.core.util.JsonUtils;

public class CourseEvents {

    public static void trackCourseDetail(String id, String type, int level) {
        JSONObject params = new JSONObject();

        JsonUtils.put(params, "cid", id);
        JsonUtils.put(params, "type", type);
        // The level is sent only for the "plan" type; for any other type, including null, the
        // level argument is dropped.
        if (TextUtils.equals(type, "plan")) {
            JsonUtils.put(params, "level", level + "");
        }

        Analytics.logEvent("course", "detail", params);
    }

    public static void trackCourseBreak(String cid, int result, float cal, int minute) {
        trackCourseEvent("break", cid, result, cal, minute);

    }

    public static void trackCourseExercise(String cid, int result, float cal, int minute) {
        trackCourseEvent("exercise", cid, result, cal, minute);
    }

    /**
     * Shared by the step events: result goes under the key "exercise", and cal uses Java's
     * float-to-string, so 12.5f becomes "12.5" and 3f becomes "3.0".
     */
    public static void trackCourseEvent(String action, String cid, int result, float cal, int minute) {
        JSONObject params = new JSONObject();


        // Concatenating with "" turns a null cid into the text "null" here, whereas
        // trackCourseExit and trackCourseStart put cid as it is.
        JsonUtils.put(params, "cid", cid + "");
        JsonUtils.put(params, "exercise", result + "");
        JsonUtils.put(params, "cal", cal + "");
        JsonUtils.put(params, "duration", minute + "");
        Analytics.logEvent("course", action, params);
    }

    public static void trackCourseExit(String cid, int exitNumber, int result, float cal, int minute) {
        JSONObject params = new JSONObject();

        JsonUtils.put(params, "cid", cid);
        // exitNumber is reported under "feel", the same key trackCourseDone uses for its seek bar
        // value.
        JsonUtils.put(params, "feel", exitNumber + "");
        JsonUtils.put(params, "exercise", result + "");
        JsonUtils.put(params, "cal", cal + "");
        JsonUtils.put(params, "duration", minute + "");

        Analytics.logEvent("course", "exit", params);
    }

    public static void trackCourseDone(String id, int feelSeekBarNum) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "cid", id + "");
        JsonUtils.put(params, "feel", feelSeekBarNum + "");
        Analytics.logEvent("course", "done", params);
    }


    public static void trackCourseFinish(String cid, int result, float cal, int minute) {
        trackCourseEvent("finish", cid, result, cal, minute);

    }

    public static void trackCourseVoice(int result) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "switch", result + "");
        Analytics.logEvent("course", "voice", params);
    }

    public static void trackCourseMusic(int result) {
        JSONObject params = new JSONObject();
        // Unlike the other methods, this one calls JSONObject.put directly and catches its checked
        // JSONException, printing the trace and still logging the event.
        try {
            params.put("switch", result + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.logEvent("course", "music", params);
    }

    public static void trackCourseNext(String cid, int result, float cal, int min) {
        trackCourseEvent("next", cid, result, cal, min);

    }

    public static void trackCoursePrevious(String cid, int result, float cal, int min) {
        trackCourseEvent("previous", cid, result, cal, min);

    }

    public static void trackCourseStart(String cid, String type, int day, String action) {
        JSONObject params = new JSONObject();

        JsonUtils.put(params, "cid", cid);
        JsonUtils.put(params, "type", type);
        if (TextUtils.equals(type, "plan")) {
            JsonUtils.put(params, "level", day + "");
        }
        JsonUtils.put(params, "action", action);

        Analytics.logEvent("course", "start", params);
    }
}
