// Stand-in for Google Mobile Ads UnifiedNativeAdView: holds the views of a native ad and
// reports the ad's impression when put on screen and a click when its headline is tapped.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        view.setOnClickListener(v -> {
            if (nativeAd != null && nativeAd.adListener != null) {
                nativeAd.adListener.onAdClicked();
                nativeAd.adListener.onAdOpened();
            }
        });
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null && nativeAd.adListener != null) nativeAd.adListener.onAdImpression();
    }
}
