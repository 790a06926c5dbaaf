package app.ads.util;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import app.core.util.JsonUtils;
import app.util.Analytics;

/**
 * Ad network events for the statistics log, and the step that puts a loaded ad view on screen.
 */
public final class AdEventReporter {

    /**
     * Params of one ad event: the unit, the request, the ad format (banner, interstitial, native)
     * and what happened (request, loaded, failed, impression, clicked).
     */
    public static JSONObject createEvent(String unitId, String requestId, String format, String event) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "unit_id", unitId);
        JsonUtils.put(params, "request_id", requestId);
        JsonUtils.put(params, "format", format);
        JsonUtils.put(params, "event", event);
        return params;
    }

    /**
     * Logs the event under the network name (admob, adx, facebook).
     */
    public static void report(String network, JSONObject params) {
        Analytics.logEvent(network, params.optString("event"), params);
    }

    /**
     * Adds the ad view to the container. A disabled config shows nothing.
     */
    public static boolean attachView(View adView, ViewGroup container, boolean enabled) {
        if (adView == null || container == null || !enabled) return false;
        container.addView(adView);
        return true;
    }
}
