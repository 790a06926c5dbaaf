// Stand-in for Facebook Audience Network AdView (banner): a plain view reading "Ad". A load
// succeeds with it at once; it reports an impression when put on screen and a click when tapped.
// No network is contacted.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        TextView text = new TextView(context);
        text.setText("Ad");
        addView(text);
        setOnClickListener(v -> {
            if (adListener != null) adListener.onAdClicked(this);
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    @Override
    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && adListener != null) adListener.onLoggingImpression(this);
    }
}
