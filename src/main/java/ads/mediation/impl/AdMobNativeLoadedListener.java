/*
 * Receives the UnifiedNativeAd when an AdMob native load made by AdMobLoader.loadNative succeeds,
 * reports a "loaded" event under "admob" and hands the ad with its request id to the optional
 * callback.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;

public class AdMobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdMobLoader loader;
    public final String adUnitId;
    public final String requestId;
    public final AdCallback callback;

    public AdMobNativeLoadedListener(AdMobLoader loader, String adUnitId, String requestId, AdCallback callback) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "native", "loaded"));
        // This ad object is what showNative and destroy2 later expect in AdHolder.ad.
        if (callback != null) callback.onLoaded(nativeAd, requestId);
    }
}
