/*
 * Receives the non-success side of an AdMob native load, reporting failure, impression and click
 * events under "admob" and forwarding them to an optional AdCallback. The loaded ad itself arrives
 * through AdMobNativeLoadedListener, which AdMobLoader.loadNative registers on the same AdLoader
 * with the same request id.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.AdListener;

import org.json.JSONObject;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

public class AdMobNativeListener extends AdListener {
    public final AdMobLoader loader;
    public final String adUnitId;
    public final String requestId;
    public final AdCallback callback;

    public AdMobNativeListener(AdMobLoader loader, String adUnitId, String requestId, AdCallback callback) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "native", "clicked"));
        if (callback != null) callback.onClicked();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Failure reports carry the SDK error code, which is also passed to onFailed.
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "native", "failed");
        JsonUtils.put(ev, "code", i);
        AdEventReporter.report("admob", ev);
        if (callback != null) callback.onFailed(i);
    }

    @Override
    public void onAdImpression() {
        AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "native", "impression"));
        if (callback != null) callback.onShown();
    }

}
