/*
 * Handles the success of an Adx native load: reports a "loaded" event under "adx" with unit id and
 * request id, then passes the UnifiedNativeAd and request id to the callback when one was given.
 */
package ads.mediation.impl;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;

public class AdxNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdMobAdapter loader;
    public final String adUnitId;
    public final String requestId;
    public final AdCallback callback;

    public AdxNativeLoadedListener(AdMobAdapter loader, String adUnitId, String requestId, AdCallback callback) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        AdEventReporter.report("adx", AdEventReporter.createEvent(adUnitId, requestId, "native", "loaded"));
        // A null callback means the ad is reported as loaded but reaches no caller.
        if (callback != null) callback.onLoaded(nativeAd, requestId);
    }
}
