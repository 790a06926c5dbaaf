// Stand-in for Google Mobile Ads UnifiedNativeAd: a placeholder native ad whose headline reads
// "Ad". UnifiedNativeAdView reports its impression and clicks. No network is contacted.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class UnifiedNativeAd {
    AdListener adListener;

    public UnifiedNativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public void destroy() {
        adListener = null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
