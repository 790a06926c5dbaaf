/*
 * Turns the Facebook SDK callbacks for one native ad load into "native" events on the "facebook"
 * stream, and calls the caller's AdCallback when one was given. Every event carries the placement
 * id and the request id from loadNative. On load, the stored NativeAd is handed on, and
 * FacebookAdapter.showNative later casts that object back.
 */
package ads.mediation.impl;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class FacebookNativeListener implements NativeAdListener {

  public final FacebookAdapter adapter;
  public final String placementId;
  public final String requestId;
  public final AdCallback callback;
  public final NativeAd nativeAd;

  public FacebookNativeListener(FacebookAdapter adapter, String placementId, String requestId,
      AdCallback callback, NativeAd nativeAd) {
    this.adapter = adapter;
    this.placementId = placementId;
    this.requestId = requestId;
    this.callback = callback;
    this.nativeAd = nativeAd;
  }

  /**
   * The SDK error code is both recorded under "code" and passed to onFailed.
   */
  @Override public void onError(Ad ad, AdError adError) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "native", "failed");
    JsonUtils.put(params, "code", adError.getErrorCode());
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onFailed(adError.getErrorCode());
    }
  }

  /**
   * Sends the stored NativeAd and the request id, rather than the SDK's Ad argument.
   */
  @Override public void onAdLoaded(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "native", "loaded");
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onLoaded(nativeAd, requestId);
    }
  }

  @Override public void onAdClicked(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "native", "clicked");
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onClicked();
    }
  }

  /**
   * There is no guard here, so each call from the SDK sends another impression event and another
   * onShown.
   */
  @Override public void onLoggingImpression(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "native", "impression");
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onShown();
    }
  }

  /**
   * A finished media download produces no event and no callback.
   */
  @Override public void onMediaDownloaded(Ad ad) {

  }
}
