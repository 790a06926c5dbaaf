/*
 * Relays AdMob interstitial callbacks for one request to AdEventReporter under "admob" and then to
 * an optional AdCallback, tagging each event with the unit id and request id set when
 * AdMobLoader.loadInterstitial created it. Unlike the banner listener, events carry no size field.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

public class AdMobInterstitialListener extends AdListener {
    public final AdMobLoader loader;
    public final String adUnitId;
    public final String requestId;
    public final AdCallback callback;
    public final InterstitialAd interstitialAd;

    public AdMobInterstitialListener(AdMobLoader loader, String adUnitId, String requestId, AdCallback callback, InterstitialAd interstitialAd) {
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
        AdEventReporter.report("admob", ev);
        if (callback != null) callback.onFailed(i);
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the app is what gets counted as the click for interstitials.
        AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "clicked"));
        if (callback != null) callback.onClicked();
    }

    @Override
    public void onAdLoaded() {
        AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "loaded"));
        // The stored InterstitialAd, not a new object, is handed to the callback; showInterstitial
        // later expects this type in AdHolder.ad.
        if (callback != null) callback.onLoaded(interstitialAd, requestId);
    }

    @Override
    public void onAdOpened() {
        // Opening the full-screen ad is reported as the impression, so onShown fires here rather
        // than from an impression callback.
        AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "impression"));
        if (callback != null) callback.onShown();
    }
}
