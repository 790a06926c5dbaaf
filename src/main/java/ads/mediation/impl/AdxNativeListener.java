/*
 * Reports the click, failure and impression callbacks of an Adx native load under "adx" and
 * forwards them to an optional AdCallback; success with the ad object goes through
 * AdxNativeLoadedListener instead, which carries the same unit and request ids.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.AdListener;

import org.json.JSONObject;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

public class AdxNativeListener extends AdListener {
    public final AdMobAdapter loader;
    public final String adUnitId;
    public final String requestId;
    public final AdCallback callback;

    public AdxNativeListener(AdMobAdapter loader, String adUnitId, String requestId, AdCallback callback) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        AdEventReporter.report("adx", AdEventReporter.createEvent(adUnitId, requestId, "native", "clicked"));
        if (callback != null) callback.onClicked();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The SDK error code appears in the event and is passed on to onFailed.
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "native", "failed");
        JsonUtils.put(ev, "code", i);
        AdEventReporter.report("adx", ev);
        if (callback != null) callback.onFailed(i);
    }

    @Override
    public void onAdImpression() {
        AdEventReporter.report("adx", AdEventReporter.createEvent(adUnitId, requestId, "native", "impression"));
        if (callback != null) callback.onShown();
    }

}
