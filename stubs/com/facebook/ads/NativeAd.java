// Stand-in for Facebook Audience Network NativeAd: a load succeeds at once with a title reading
// "Ad"; the view registered for it reports the impression when put on screen and a click when
// tapped. No network is contacted.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    public String getAdTitle() {
        return "Ad";
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> {
            if (adListener != null) adListener.onAdClicked(this);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (adListener != null) adListener.onLoggingImpression(NativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public void destroy() {
        adListener = null;
    }
}
