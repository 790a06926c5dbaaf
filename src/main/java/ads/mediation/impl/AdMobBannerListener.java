/*
 * Turns AdMob banner callbacks for one load request into events reported under "admob" and
 * forwards each to an optional AdCallback. AdMobLoader.loadBanner builds one instance per AdView,
 * so the unit id, request id and size fixed at construction tag every event of that request.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.json.JSONObject;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

public class AdMobBannerListener extends AdListener {
    public final AdMobLoader loader;
    public final String adUnitId;
    public final String requestId;
    public final String size;
    public final AdCallback callback;
    /**
     * Handed back through onLoaded, so the caller receives the very view that was loaded and can
     * attach it later.
     */
    public final AdView adView;

    public AdMobBannerListener(AdMobLoader loader, String adUnitId, String requestId, String size, AdCallback callback, AdView view) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.size = size;
        this.callback = callback;
        this.adView = view;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The SDK error code goes both into the event and to the callback, and the event also
        // carries the size string.
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "failed");
        JsonUtils.put(ev, "size", size);
        JsonUtils.put(ev, "code", i);
        AdEventReporter.report("admob", ev);
        if (callback != null) callback.onFailed(i);
    }

    @Override
    public void onAdImpression() {
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "impression");
        JsonUtils.put(ev, "size", size);
        AdEventReporter.report("admob", ev);
        if (callback != null) callback.onShown();
    }

    @Override
    public void onAdLoaded() {
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "loaded");
        JsonUtils.put(ev, "size", size);
        AdEventReporter.report("admob", ev);
        if (callback != null) callback.onLoaded(adView, requestId);
    }

    @Override
    public void onAdOpened() {
        // Opening the banner is reported and forwarded as a click, since no separate click
        // callback is overridden here.
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "clicked");
        JsonUtils.put(ev, "size", size);
        AdEventReporter.report("admob", ev);
        if (callback != null) callback.onClicked();
    }
}
