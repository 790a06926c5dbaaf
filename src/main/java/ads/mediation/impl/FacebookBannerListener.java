/*
 * Turns the Facebook SDK callbacks for one banner load into "banner" events on the "facebook"
 * stream, and calls the matching AdCallback method. Every event carries the placement id, the
 * request id from loadBanner and the requested size string. When the callback is null, only the
 * events are sent.
 */
package ads.mediation.impl;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class FacebookBannerListener implements AdListener {

  public final FacebookAdapter adapter;
  public final String placementId;
  public final String requestId;
  public final String size;
  public final AdCallback callback;
  /**
   * This is the view handed to the callback on load, in place of the SDK's Ad argument.
   */
  public final AdView adView;

  public FacebookBannerListener(FacebookAdapter adapter, String placementId, String requestId,
      String size, AdCallback callback, AdView adView) {
    this.adapter = adapter;
    this.placementId = placementId;
    this.requestId = requestId;
    this.size = size;
    this.callback = callback;
    this.adView = adView;
  }

  /**
   * The SDK error code is both recorded under "code" and passed to onFailed.
   */
  @Override public void onError(Ad ad, AdError adError) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "banner", "failed");
    JsonUtils.put(params, "size", size);
    JsonUtils.put(params, "code", adError.getErrorCode());
    AdEventReporter.report("facebook", params);

    if (callback != null) {
      callback.onFailed(adError.getErrorCode());
    }
  }

  @Override public void onAdLoaded(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "banner", "loaded");
    JsonUtils.put(params, "size", size);
    AdEventReporter.report("facebook", params);

    if (callback != null) {
      callback.onLoaded(adView, requestId);
    }
  }

  @Override public void onAdClicked(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "banner", "clicked");
    JsonUtils.put(params, "size", size);
    AdEventReporter.report("facebook", params);

    if (callback != null) {
      callback.onClicked();
    }
  }

  /**
   * Banner impressions are reported here, since FacebookAdapter.showBanner sends none.
   */
  @Override public void onLoggingImpression(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "banner", "impression");
    JsonUtils.put(params, "size", size);
    AdEventReporter.report("facebook", params);

    if (callback != null) {
      callback.onShown();
    }
  }
}
