/*
 * Turns the Facebook SDK callbacks for one interstitial load into "interstitial" events on the
 * "facebook" stream, and calls the caller's AdCallback, which may be null. Impression reporting
 * has two entry points, the displayed and logging-impression callbacks, and they share one flag.
 * The first of them to run sends the event and calls onShown, and the later one does nothing.
 * Dismissal produces neither an event nor a callback.
 */
package ads.mediation.impl;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.mediation.api.AdCallback;
import app.ads.util.AdEventReporter;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class FacebookInterstitialListener implements InterstitialAdListener {

  public final FacebookAdapter adapter;
  public final String placementId;
  public final String requestId;
  public final AdCallback callback;
  public final InterstitialAd interstitialAd;
  /**
   * Set by whichever impression method runs first. It is never reset, so this listener reports at
   * most one impression.
   */
  private boolean impressionReported;

  public FacebookInterstitialListener(FacebookAdapter adapter, String placementId,
      String requestId, AdCallback callback, InterstitialAd interstitialAd) {
    this.adapter = adapter;
    this.placementId = placementId;
    this.requestId = requestId;
    this.callback = callback;
    this.interstitialAd = interstitialAd;
  }

  /**
   * Only the first of this and onLoggingImpression sends the "impression" event and calls onShown.
   */
  @Override public void onInterstitialDisplayed(Ad ad) {
    if (impressionReported) {
      return;
    }
    impressionReported = true;
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "interstitial", "impression");
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onShown();
    }
  }

  /**
   * Dismissal is not reported and the callback is not told.
   */
  @Override public void onInterstitialDismissed(Ad ad) {

  }

  /**
   * The error code goes both into the event and to onFailed.
   */
  @Override public void onError(Ad ad, AdError adError) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "interstitial", "failed");
    JsonUtils.put(params, "code", adError.getErrorCode());
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onFailed(adError.getErrorCode());
    }
  }

  /**
   * Passes the stored InterstitialAd, not the SDK's Ad argument, together with the request id from
   * the load.
   */
  @Override public void onAdLoaded(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "interstitial", "loaded");
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onLoaded(interstitialAd, requestId);
    }
  }

  @Override public void onAdClicked(Ad ad) {
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "interstitial", "clicked");
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onClicked();
    }
  }

  /**
   * Shares the impressionReported guard with onInterstitialDisplayed, so the two together report
   * one impression.
   */
  @Override public void onLoggingImpression(Ad ad) {
    if (impressionReported) {
      return;
    }
    impressionReported = true;
    JSONObject params =
        AdEventReporter.createEvent(placementId, requestId, "interstitial", "impression");
    AdEventReporter.report("facebook", params);
    if (callback != null) {
      callback.onShown();
    }
  }
}
