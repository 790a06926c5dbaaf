/*
 * Loads and shows AdMob banner, interstitial and native ads as one NetworkAdapter. Each load
 * method checks its inputs, derives a request id, attaches listener objects carrying that id,
 * starts the SDK load and reports a "request" event; results arrive later through the listeners,
 * which report them and forward them to the AdCallback. The show methods and destroy2 then take an
 * AdHolder whose ad field holds the object a listener delivered. Every SDK object is built with
 * the context stored by AdManager.init.
 */
package ads.mediation.impl;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.json.JSONObject;

import app.ads.AdManager;
import ads.mediation.api.AdCallback;
import ads.mediation.api.AdConfig;
import ads.mediation.api.NetworkAdapter;
import app.ads.util.AdEventReporter;
import app.ads.util.AdMobNativeViews;
import app.util.Analytics;
import app.core.util.AppInfo;
import app.core.util.JsonUtils;
import app.core.util.Md5Util;

public class AdMobLoader implements NetworkAdapter {

    public AdMobLoader() {
        setup();
    }

    public final void setup() {
    }

    @Override
    public boolean loadBanner(String adUnitId, String size, AdCallback callback) {
        // Returns false without loading when either the unit id or size is null or empty; true
        // only means the load was started, with the outcome delivered later to callback through
        // AdMobBannerListener.
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(size)) {
            return false;
        }
        // The request id is Md5Util.md5 of the device id joined with the current time in
        // milliseconds, and the same value goes to the listener so request, loaded, failed and
        // show events of this load can be matched.
        String requestId = Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
        AdView adView = new AdView(AdManager.getContext());
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(toAdSize(size));
        adView.setAdListener(new AdMobBannerListener(this, adUnitId, requestId, size, callback, adView));

        try {
            adView.loadAd(new AdRequest.Builder().build());
            // The request event is reported only after loadAd returns, so a load that throws
            // produces no request event, only a logged exception and false.
            JSONObject ev = AdEventReporter.createEvent(adUnitId, requestId, "banner", "request");
            JsonUtils.put(ev, "size", size);
            AdEventReporter.report("admob", ev);
            return true;
        } catch (Exception e) {
            Analytics.logException(e);
            return false;
        }
    }

    @Override
    public boolean loadInterstitial(String adUnitId, AdCallback callback) {
        // Same flow as loadBanner without a size; the interstitial is loaded here but only
        // displayed when showInterstitial is called with it.
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }
        String requestId = Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
        InterstitialAd interstitialAd = new InterstitialAd(AdManager.getContext());
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdMobInterstitialListener(this, adUnitId, requestId, callback, interstitialAd));

        try {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "interstitial", "request"));
            return true;
        } catch (Exception e) {
            Analytics.logException(e);
            return false;
        }
    }

    @Override
    public boolean loadNative(String adUnitId, AdCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }
        String requestId = Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
        AdLoader.Builder builder = new AdLoader.Builder(AdManager.getContext(), adUnitId);
        // Two listeners share one AdLoader and this request id: AdMobNativeLoadedListener receives
        // the ad object on success, while AdMobNativeListener receives failure, impression and
        // click events.
        builder.forUnifiedNativeAd(new AdMobNativeLoadedListener(this, adUnitId, requestId, callback));
        builder.withAdListener(new AdMobNativeListener(this, adUnitId, requestId, callback));
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = builder.build();

        try {
            adLoader.loadAd(new AdRequest.Builder().build());
            AdEventReporter.report("admob", AdEventReporter.createEvent(adUnitId, requestId, "native", "request"));
            return true;
        } catch (Exception e) {
            Analytics.logException(e);
            return false;
        }
    }

    @Override
    public boolean showBanner(AdHolder holder, ViewGroup group) {
        if (holder == null || holder.ad == null || holder.config == null) {
            return false;
        }
        AdConfig config = holder.config;
        // Needs holder, holder.ad and holder.config all non-null; reports an impression event with
        // the configured unit id and size, then returns whatever attachView returns, with
        // config.isEnabled() passed along.
        JSONObject ev = AdEventReporter.createEvent(config.getUnitId(), holder.requestId, "banner", "impression");
        JsonUtils.put(ev, "size", config.getSize());
        AdEventReporter.report("admob", ev);
        return AdEventReporter.attachView((View) holder.ad, group, config.isEnabled());
    }

    @Override
    public boolean showNative(AdHolder holder, ViewGroup group, int index) {
        if (holder == null || holder.ad == null || holder.config == null) {
            return false;
        }
        // Throws ClassCastException if the holder carries anything but a UnifiedNativeAd; index is
        // passed unchanged to AdMobNativeViews.createView.
        UnifiedNativeAd nativeAd = (UnifiedNativeAd) holder.ad;
        AdConfig config = holder.config;
        return AdEventReporter.attachView(AdMobNativeViews.createView(nativeAd, index), group, config.isEnabled());
    }

    @Override
    public boolean showInterstitial(AdHolder holder) {
        // Unlike the other show methods this checks no config, and it returns true once show() is
        // called, whether or not the SDK actually displays the ad.
        if (holder == null || holder.ad == null) {
            return false;
        }
        ((InterstitialAd) holder.ad).show();
        return true;
    }

    @Override
    public boolean destroy2(AdHolder holder) {
        if (holder == null || holder.ad == null) {
            return false;
        }
        // Banner views and native ads are destroyed; any other ad type, such as an InterstitialAd,
        // returns false and is left untouched.
        if (holder.ad instanceof AdView) {
            ((AdView) holder.ad).destroy();
        } else if (holder.ad instanceof UnifiedNativeAd) {
            ((UnifiedNativeAd) holder.ad).destroy();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Maps the size string to an AdSize: "small" gives BANNER, "middle" LARGE_BANNER, "large"
     * MEDIUM_RECTANGLE; null, empty or any other value, for example "medium", falls back to
     * BANNER. The empty check also keeps a null string out of the switch, where it would throw.
     */
    public final AdSize toAdSize(String size) {
        if (TextUtils.isEmpty(size)) return AdSize.BANNER;
        switch (size) {
            case "small":
                return AdSize.BANNER;
            case "middle":
                return AdSize.LARGE_BANNER;
            case "large":
                return AdSize.MEDIUM_RECTANGLE;
            default:
                return AdSize.BANNER;
        }
    }
}
