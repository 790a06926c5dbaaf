/*
 * Starts Facebook Audience Network banner, interstitial and native ad loads through
 * NetworkAdapter, shows loaded ads, and reports to the "facebook" event stream. Each load hashes a
 * request id and creates the SDK object with the placement id. It attaches a Facebook listener
 * holding the placement id, request id, callback and the object, calls loadAd, then reports
 * "request". Those listeners report the later outcomes and hand the SDK object to the callback.
 * The show methods cast or attach that object, and destroy2 handles each of the three object
 * types.
 */
package ads.mediation.impl;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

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

public class FacebookAdapter implements NetworkAdapter {

  public FacebookAdapter() {
    init();
  }

  public final void init() {}

  /**
   * Only the placement id is checked. An empty or unknown size becomes BANNER_HEIGHT_50 through
   * getAdSize, while the raw size string is still what gets reported.
   */
  @Override public boolean loadBanner(String placementId, String size, AdCallback callback) {
    if (TextUtils.isEmpty(placementId)) {
      return false;
    }
    String requestId = Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
    // The size is fixed when the view is constructed, because this constructor takes it directly.
    AdView ad = new AdView(AdManager.getContext(), placementId, getAdSize(size));

    ad.setAdListener(new FacebookBannerListener(this, placementId, requestId, size, callback, ad));
    // If loadAd throws, the exception is logged, no "request" event is sent and false is returned.
    try {
      ad.loadAd();
      JSONObject params =
          AdEventReporter.createEvent(placementId, requestId, "banner", "request");
      JsonUtils.put(params, "size", size);
      AdEventReporter.report("facebook", params);
      return true;
    } catch (Exception e) {
      Analytics.logException(e);
      return false;
    }
  }

  @Override public boolean loadInterstitial(String placementId, AdCallback callback) {
    if (TextUtils.isEmpty(placementId)) {
      return false;
    }
    String requestId = Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
    InterstitialAd ad = new InterstitialAd(AdManager.getContext(), placementId);
    ad.setAdListener(new FacebookInterstitialListener(this, placementId, requestId, callback, ad));
    try {
      ad.loadAd();
      JSONObject params = AdEventReporter.createEvent(placementId, requestId, "interstitial", "request");
      AdEventReporter.report("facebook", params);
      return true;
    } catch (Exception e) {
      Analytics.logException(e);
      return false;
    }
  }

  /**
   * Unlike a holder with a null ad or an unknown type, any of the three Facebook object types is
   * destroyed and gives true.
   */
  @Override public boolean destroy2(AdHolder ad) {
    if (ad == null || ad.ad == null) {
      return false;
    }

    if (ad.ad instanceof AdView) {
      AdView ad_ = (AdView) ad.ad;
      ad_.destroy();
    } else if (ad.ad instanceof NativeAd) {
      NativeAd ad_ = (NativeAd) ad.ad;
      ad_.destroy();
    } else if (ad.ad instanceof InterstitialAd) {
      InterstitialAd ad_ = (InterstitialAd) ad.ad;
      ad_.destroy();
    } else {
      return false;
    }
    return true;
  }

  @Override public boolean loadNative(String placementId, AdCallback callback) {
    if (TextUtils.isEmpty(placementId)) {
      return false;
    }
    String requestId = Md5Util.md5(AppInfo.getDeviceId(AdManager.getContext()) + System.currentTimeMillis());
    NativeAd ad = new NativeAd(AdManager.getContext(), placementId);
    ad.setAdListener(new FacebookNativeListener(this, placementId, requestId, callback, ad));
    try {
      ad.loadAd();
      JSONObject params = AdEventReporter.createEvent(placementId, requestId, "native", "request");
      AdEventReporter.report("facebook", params);
      return true;
    } catch (Exception e) {
      Analytics.logException(e);
      return false;
    }
  }

  /**
   * No impression event is sent here. FacebookBannerListener sends it when the SDK calls
   * onLoggingImpression.
   */
  @Override public boolean showBanner(AdHolder ad, ViewGroup targetView) {
    if (ad == null || (ad.ad == null) || (ad.config == null)) {
      return false;
    }

    return AdEventReporter.attachView((View) ad.ad, targetView, ad.config.isEnabled());
  }

  @Override public boolean showNative(AdHolder ad, ViewGroup targetView, int templateId) {
    if (ad == null || ad.ad == null || ad.config == null) {
      return false;
    }

    // ad.ad must be the NativeAd that FacebookNativeListener passed to the callback, or the cast
    // throws.
    View adView = AdMobNativeViews.createView((NativeAd) ad.ad, templateId);
    return AdEventReporter.attachView(adView, targetView, ad.config.isEnabled());
  }

  @Override public boolean showInterstitial(AdHolder ad) {
    if (ad == null || ad.ad == null) {
      return false;
    }
    // ad.ad must be an InterstitialAd or the cast throws, and true is returned once show is
    // called.
    InterstitialAd interstitialAd = (InterstitialAd) ad.ad;
    interstitialAd.show();
    return true;
  }

  /**
   * Picks a size with the same hash-then-equals matching as before. For example, "large" sets c to
   * 2 and returns RECTANGLE_HEIGHT_250, while "huge" hits the default and returns
   * BANNER_HEIGHT_50.
   */
  public final AdSize getAdSize(String size) {
    if (!TextUtils.isEmpty(size)) {
      // Unknown size names fall back to the smallest banner.
      char c;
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
        return AdSize.BANNER_HEIGHT_50;
      } else if (c == 1) {
        return AdSize.BANNER_HEIGHT_90;
      } else if (c == 2) {
        return AdSize.RECTANGLE_HEIGHT_250;
      }
    }
    return AdSize.BANNER_HEIGHT_50;
  }
}
