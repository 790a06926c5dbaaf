// Stand-in for Google Mobile Ads AdView (banner): see BaseAdView. No network is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        load();
    }
}
