/*
 * Logs ad display events to Analytics under "adshow", tagging each with the ad key. Two static
 * flags make the "Once" methods log at most once until resetReportFlags clears them, and
 * markAllReported sets both flags. The mediation service's state picks the event: "requesting"
 * when the ad is shown, and "nocache" when it is neither shown nor pending.
 */
package app.util;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class AdReporter {
    public static boolean showReported = false;
    public static boolean loadReported = false;

    /**
     * Logs "show" on every call, unlike reportAdShowOnce, and then at most one of the two status
     * events.
     */
    public static void reportAdShow(String adKey) {
        final JSONObject jsonObject = new JSONObject();
        JsonUtils.put(jsonObject, "ad_key", adKey);
        Analytics.logEvent("adshow", "show", jsonObject);
        MediationApi service = AdManager.getInstance().get(MediationApi.class);
        if (service.isShown(adKey)) {
            Analytics.logEvent("adshow", "requesting", jsonObject);
        } else if (!service.hasPendingAd(adKey)) {
            Analytics.logEvent("adshow", "nocache", jsonObject);
        }
    }

    public static void resetReportFlags() {
        showReported = false;
        loadReported = false;
    }

    public static void reportAdShowOnce(String adKey) {
        if (!showReported) {
            final JSONObject jsonObject = new JSONObject();
            JsonUtils.put(jsonObject, "ad_key", adKey);
            Analytics.logEvent("adshow", "show", jsonObject);
            showReported = true;
        }
    }

    public static void reportAdRequestOnce(String adKey) {
        final JSONObject jsonObject = new JSONObject();
        JsonUtils.put(jsonObject, "ad_key", adKey);
        MediationApi service = AdManager.getInstance().get(MediationApi.class);
        // "requesting" is logged on every call while the ad is shown, whatever loadReported holds;
        // only "nocache" is limited to once.
        if (service.isShown(adKey)) {
            Analytics.logEvent("adshow", "requesting", jsonObject);
        } else if (!loadReported) {
            if (!service.hasPendingAd(adKey)) {
                Analytics.logEvent("adshow", "nocache", jsonObject);
                loadReported = true;
            }
        }
    }

    public static void markAllReported() {
        loadReported = true;
        showReported = true;
    }
}
