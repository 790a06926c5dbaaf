package ads.mediation.impl;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;

/**
 * Receives the loaded native ad for AdMobAdapter. It reports "loaded" under "adx" and passes the
 * ad and request id on.
 */
public class AdxNativeLoadedListener implements e.f.b.b.a.b.j.a_2 {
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
    public void a(e.f.b.b.a.b.j nativeAd) {
        AdEventReporter.report("adx", AdEventReporter.createEvent(adUnitId, requestId, "native", "loaded"));
        if (callback != null) callback.onLoaded(nativeAd, requestId);
    }
}
