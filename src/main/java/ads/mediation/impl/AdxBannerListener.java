/*
 * Mirrors AdMobBannerListener for PublisherAdView banners: each SDK callback for one request
 * becomes an event reported under "adx", tagged with unit id, request id and size, and is then
 * forwarded to an optional AdCallback. The owning loader is an AdMobAdapter rather than
 * AdMobLoader.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.json.JSONObject;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

public class AdxBannerListener extends AdListener {
    public final AdMobAdapter loader;
    public final String adUnitId;
    public final String requestId;
    public final String size;
    public final AdCallback callback;
    /**
     * Returned to the callback on success, so the caller receives the loaded PublisherAdView
     * itself.
     */
    public final PublisherAdView adView;

    public AdxBannerListener(AdMobAdapter loader, String adUnitId, String requestId, String size, AdCallback callback, PublisherAdView view) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.size = size;
        this.callback = callback;
        this.adView = view;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The error code is both recorded in the event and passed to onFailed, alongside the size
        // string.
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "failed");
        JsonUtils.put(ev, "size", size);
        JsonUtils.put(ev, "code", i);
        AdEventReporter.report("adx", ev);
        if (callback != null) callback.onFailed(i);
    }

    @Override
    public void onAdImpression() {
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "impression");
        JsonUtils.put(ev, "size", size);
        AdEventReporter.report("adx", ev);
        if (callback != null) callback.onShown();
    }

    @Override
    public void onAdLoaded() {
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "loaded");
        JsonUtils.put(ev, "size", size);
        AdEventReporter.report("adx", ev);
        if (callback != null) callback.onLoaded(adView, requestId);
    }

    @Override
    public void onAdOpened() {
        // Opening the banner is what counts as the click here.
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "clicked");
        JsonUtils.put(ev, "size", size);
        AdEventReporter.report("adx", ev);
        if (callback != null) callback.onClicked();
    }
}
