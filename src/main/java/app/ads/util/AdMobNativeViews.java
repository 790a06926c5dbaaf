/*
 * Both createView overloads take their context from AdManager and end in inflateInto, so the
 * optional wrapping layout is applied the same way whichever network supplied the ad.
 */
package app.ads.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.AdManager;

/**
 * Builds the view of a loaded native ad: its headline, registered with the network so that
 * impressions and clicks are counted, inside the given layout (0 = no layout).
 */
public final class AdMobNativeViews {

    /**
     * The headline is added to the UnifiedNativeAdView and set as its headline asset before
     * setNativeAd binds the ad, so the bound view already holds that asset.
     */
    public static View createView(UnifiedNativeAd nativeAd, int layoutId) {
        Context context = AdManager.getContext();
        UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
        TextView headline = new TextView(context);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        return inflateInto(context, adView, layoutId);
    }

    /**
     * Unlike the Google path there is no wrapper view: the title text view itself is registered
     * for interaction and is what gets wrapped.
     */
    public static View createView(NativeAd nativeAd, int layoutId) {
        Context context = AdManager.getContext();
        TextView title = new TextView(context);
        title.setText(nativeAd.getAdTitle());
        nativeAd.registerViewForInteraction(title);
        return inflateInto(context, title, layoutId);
    }

    public static View inflateInto(Context context, View adView, int layoutId) {
        if (layoutId == 0) return adView;
        // Inflated with a null parent, so the layout's root is not attached anywhere; the cast
        // requires that root to be a ViewGroup, and the ad view becomes its last child.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        layout.addView(adView);
        return layout;
    }
}
