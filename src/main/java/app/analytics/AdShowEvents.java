/*
 * Logs an ad show with a fresh show id. It then checks the mediation API for that ad key and logs
 * at most one follow-up event, reusing the same parameters.
 */
package app.analytics;

import org.json.JSONObject;

import ads.mediation.api.MediationApi;
import app.ads.AdManager;
import app.util.Analytics;
import app.core.util.AppInfo;
import app.core.util.JsonUtils;
import app.core.util.Md5Util;

public class AdShowEvents {

    public static String generateShowId() {
        long now = System.currentTimeMillis();
        String deviceId = AppInfo.getDeviceId(AdManager.getContext());
        // The id is the MD5 of the device id followed by the current millisecond time, so two
        // calls in the same millisecond on one device give the same id.
        String sid = Md5Util.md5(deviceId + now);

        return sid;
    }

    public static void trackAdShow(String adKey) {
        String sid = generateShowId();
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "s_id", sid);
        JsonUtils.put(params, "ad_key", adKey);
        Analytics.logEvent("adshow", "show", params);

        MediationApi api = AdManager.getInstance().get(MediationApi.class);

        // "requesting" is sent when the ad is already shown, and "nocache" only when it is neither
        // shown nor pending; both carry the same s_id and ad_key as the show event.
        if (api.isShown(adKey)) {
            Analytics.logEvent("adshow", "requesting", params);
        } else if (!api.hasPendingAd(adKey)) {
            Analytics.logEvent("adshow", "nocache", params);
        }
    }
}
