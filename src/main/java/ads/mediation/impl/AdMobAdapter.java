/*
 * Starts Google banner, interstitial and native ad loads through the NetworkAdapter interface,
 * shows loaded ads, and reports each step to the "adx" event stream. Each load method first builds
 * a request id. It then attaches a listener holding the unit id, that request id and the caller's
 * callback, starts the load, and reports a "request" event. The show methods take an AdHolder
 * whose ad field must hold the object type produced by the matching load. destroy2 releases banner
 * views and native ads.
 */
package ads.mediation.impl;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.mediation.api.AdCallback;
import ads.mediation.api.NetworkAdapter;
import app.ads.AdManager;
import app.ads.util.AdEventReporter;
import app.ads.util.AdMobNativeViews;
import app.util.Analytics;
import app.core.util.AppInfo;
import app.core.util.JsonUtils;
import app.core.util.Md5Util;

import org.json.JSONObject;

public class AdMobAdapter implements NetworkAdapter {

  public AdMobAdapter() {
    init();
  }

  public final void init() {}

  /**
   * Returns false without creating a view when the unit id or size name is empty. A true result
   * means the load was started without throwing, not that an ad arrived.
   */
  @Override public boolean loadBanner(String unitId, String size, AdCallback callback) {
    if (TextUtils.isEmpty(unitId) || TextUtils.isEmpty(size)) {
      return false;
    }
    // MD5 of the device id followed by the current time in milliseconds; this id tags every event
    // of this one load so they can be matched. Two loads on one device in the same millisecond get
    // the same id.
    String requestId =
        Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
    PublisherAdView ad = new PublisherAdView(AdManager.getContext());
    ad.setAdSizes(getAdSize(size));
    ad.setAdUnitId(unitId);
    // The listener is attached before loadAd so it is in place for every outcome of the load, and
    // it receives the view itself.
    ad.setAdListener(new AdxBannerListener(this, unitId, requestId, size, callback, ad));
    try {
      // The "request" event is sent only if loadAd returns normally. If it throws, the exception
      // is logged, no event is sent and false is returned.
      ad.loadAd(new PublisherAdRequest.Builder().build());
      JSONObject params = AdEventReporter.createEvent(unitId, requestId, "banner", "request");
      JsonUtils.put(params, "size", size);
      AdEventReporter.report("adx", params);
      return true;
    } catch (Exception e) {
      Analytics.logException(e);
      return false;
    }
  }

  @Override public boolean loadInterstitial(String unitId, AdCallback callback) {
    if (TextUtils.isEmpty(unitId)) {
      return false;
    }
    // Same request-id scheme as loadBanner, so each interstitial load gets its own tag.
    String requestId = Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
    PublisherInterstitialAd fullScreenAd = new PublisherInterstitialAd(AdManager.getContext());
    fullScreenAd.setAdUnitId(unitId);
    fullScreenAd.setAdListener(new AdxInterstitialListener(this, unitId, requestId, callback, fullScreenAd));
    try {
      fullScreenAd.loadAd(new PublisherAdRequest.Builder().build());
      JSONObject params = AdEventReporter.createEvent(unitId, requestId, "interstitial", "request");
      AdEventReporter.report("adx", params);
      return true;
    } catch (Exception e) {
      Analytics.logException(e);
      return false;
    }
  }

  /**
   * Returns true only when a destroy call was made. A null holder, a null ad or any other object
   * type, such as an interstitial, gives false.
   */
  @Override public boolean destroy2(AdHolder ad) {
    if (ad != null && (ad.ad != null)) {
      if (ad.ad instanceof PublisherAdView) {
        PublisherAdView adView = (PublisherAdView) ad.ad;
        adView.destroy();
      } else if (ad.ad instanceof UnifiedNativeAd) {
        UnifiedNativeAd nativeAd = (UnifiedNativeAd) ad.ad;
        nativeAd.destroy();
      } else {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override public boolean loadNative(String unitId, AdCallback callback) {
    if (TextUtils.isEmpty(unitId)) {
      return false;
    }
    String requestId =
        Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());

    // The unit id is given to the builder here rather than on a view. The forUnifiedNativeAd
    // listener receives the loaded ad; the withAdListener listener gets the general ad events.
    AdLoader.Builder builder = new AdLoader.Builder(AdManager.getContext(), unitId);

    AdxNativeLoadedListener nadedListener = new AdxNativeLoadedListener(this, unitId, requestId, callback);

    builder.forUnifiedNativeAd(nadedListener);
    builder.withAdListener(new AdxNativeListener(this, unitId, requestId, callback));
    builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

    AdLoader adLoader = builder.build();

    try {
      // As with the other loads, the "request" event follows a loadAd call that did not throw.
      adLoader.loadAd(new PublisherAdRequest.Builder().build());
      JSONObject params = AdEventReporter.createEvent(unitId, requestId, "native", "request");
      AdEventReporter.report("adx", params);
      return true;
    } catch (Exception e) {
      Analytics.logException(e);
      return false;
    }
  }

  /**
   * Requires a config because the impression event takes its unit id and size from it. The event
   * is sent before attachView runs, whatever attachView then returns.
   */
  @Override public boolean showBanner(AdHolder ad, ViewGroup targetView) {
    if (ad == null || (ad.ad == null) || (ad.config == null)) {
      return false;
    }
    JSONObject params =
        AdEventReporter.createEvent(ad.config.getUnitId(), ad.requestId, "banner", "impression");
    JsonUtils.put(params, "size", ad.config.getSize());
    AdEventReporter.report("adx", params);
    return AdEventReporter.attachView((View) ad.ad, targetView, ad.config.isEnabled());
  }

  @Override public boolean showNative(AdHolder ad, ViewGroup targetView, int templateId) {
    if (ad == null || ad.ad == null || ad.config == null) {
      return false;
    }

    // ad.ad must be an UnifiedNativeAd; any other type fails the cast.
    View adView = AdMobNativeViews.createView((UnifiedNativeAd) ad.ad, templateId);
    // The config's enabled flag is passed to attachView, and attachView's result becomes this
    // method's result.
    return AdEventReporter.attachView(adView, targetView, ad.config.isEnabled());
  }

  /**
   * No config is needed. ad.ad must be a PublisherInterstitialAd or the cast throws, and true is
   * returned as soon as show is called.
   */
  @Override public boolean showInterstitial(AdHolder ad) {
    if (ad == null || ad.ad == null) {
      return false;
    }
    PublisherInterstitialAd fullScreenAd = (PublisherInterstitialAd) ad.ad;
    fullScreenAd.show();
    return true;
  }

  /**
   * Maps "small", "middle" and "large" to BANNER, LARGE_BANNER and MEDIUM_RECTANGLE. A null, empty
   * or unrecognised name gives BANNER.
   */
  public final AdSize getAdSize(String size) {
    if (!TextUtils.isEmpty(size)) {
      // Unknown size names fall back to the smallest banner.
      char c;
      // The switch goes by hash first and then confirms with equals, since a different string can
      // share a hash. Any miss leaves c at 65535, which matches none of the checks below. For
      // example, "middle" sets c to 1 and returns LARGE_BANNER.
      switch (size.hashCode()) {
        case 102742843:
          if (size.equals("large")) {
            c = 2;
            break;
          }
          c = 65535;
          break;
        case 109548807:
          if (size.equals("small")) {
            c = 0;
            break;
          }
          c = 65535;
          break;
        case -1074341483:
          if (size.equals("middle")) {
            c = 1;
            break;
          }
          c = 65535;
          break;
        default:
          c = 65535;
          break;
      }

      if (c == 0) {
        return AdSize.BANNER;
      } else if (c == 1) {
        return AdSize.LARGE_BANNER;
      } else if (c == 2) {
        return AdSize.MEDIUM_RECTANGLE;
      }
    }
    return AdSize.BANNER;
  }
}
