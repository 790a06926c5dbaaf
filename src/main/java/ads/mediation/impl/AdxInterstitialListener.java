/*
 * Mirrors AdMobInterstitialListener for a PublisherInterstitialAd: events for one request are
 * reported under "adx" with unit id and request id, then forwarded to an optional AdCallback.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.json.JSONObject;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

public class AdxInterstitialListener extends AdListener {
    public final AdMobAdapter loader;
    public final String adUnitId;
    public final String requestId;
    public final AdCallback callback;
    public final PublisherInterstitialAd interstitialAd;

    public AdxInterstitialListener(AdMobAdapter loader, String adUnitId, String requestId, AdCallback callback, PublisherInterstitialAd interstitialAd) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "failed");
        JsonUtils.put(ev, "code", i);
        AdEventReporter.report("adx", ev);
        if (callback != null) callback.onFailed(i);
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the application is recorded as the interstitial click.
        AdEventReporter.report("adx", AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "clicked"));
        if (callback != null) callback.onClicked();
    }

    @Override
    public void onAdLoaded() {
        AdEventReporter.report("adx", AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "loaded"));
        // The PublisherInterstitialAd kept at construction is the object handed to onLoaded along
        // with the request id.
        if (callback != null) callback.onLoaded(interstitialAd, requestId);
    }

    @Override
    public void onAdOpened() {
        // Opening the full-screen ad is treated as its impression, so onShown fires here.
        AdEventReporter.report("adx", AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "impression"));
        if (callback != null) callback.onShown();
    }
}
