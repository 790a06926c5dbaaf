// Stand-in for Google Mobile Ads BaseAdView (AdView, PublisherAdView): a plain view reading
// "Ad". A load succeeds with it at once; it reports an impression when it is put on screen and
// a click when tapped. No network is contacted.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private boolean loaded;

    public BaseAdView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("Ad");
        addView(text);
        setOnClickListener(v -> {
            if (adListener != null) {
                adListener.onAdClicked();
                adListener.onAdOpened();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void destroy() {
        adListener = null;
    }

    protected void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && adListener != null) adListener.onAdImpression();
    }
}
