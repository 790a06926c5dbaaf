/*
 * Shows the dialog that appears after a drink, with a Lottie animation and a native ad in the
 * "view_got" slot. It can also trigger an interstitial when the user confirms. Three static flags
 * carry state between instances: interstitialMode is set on each show, reportPending allows one
 * ad-show report, and drinkRewarded is written by DrinkCompleteTask. The ad object is looked up in
 * onCreate and released when the dialog is dismissed.
 */
package app.home.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;
import app.analytics2.DrinkEvents;
import app.util.AdReporter;
import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import lib.common.dialog.CommonDialog;

public class AfterDrinkDialog extends CommonDialog {
    /**
     * When true, the next onCreate reports one "view_got" ad show and then clears the flag.
     */
    public static boolean reportPending = false;
    /**
     * Set by DrinkCompleteTask from whether its interstitial was shown; read on the confirm click.
     */
    public static boolean drinkRewarded = false;
    /**
     * Static, so it holds the value from the last showAfterDrink call for any instance.
     */
    public static boolean interstitialMode = false;
    public LottieAnimationView lottieView;
    public MediationApi nativeAd;

    public AfterDrinkDialog(AppCompatActivity mainActivity) {
        super(mainActivity, StyleIds.AppTheme_CustomDialog);
    }

    public static void showAfterDrink(Activity activity, boolean interstitial) {
        if (activity != null && !activity.isFinishing() && (activity instanceof AppCompatActivity)) {
            interstitialMode = interstitial;
            CommonDialog dialog = new AfterDrinkDialog((AppCompatActivity) activity);
            DrinkEvents.logDrinkGotItShow();
            dialog.showDialog(true, false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the animation if it is still running, so it does not keep playing after the window
        // is gone.
        if (this.lottieView != null && this.lottieView.isAnimating()) {
            this.lottieView.cancelAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_after_drink);
        // This lambda reads nativeAd only when the dialog is dismissed, and by then the lines
        // below have assigned it.
        setOnDismissListener(dialog -> AfterDrinkDialog.this.nativeAd.releaseAds("view_got"));
        this.lottieView = (LottieAnimationView) findViewById(ViewIds.lottie_view);
        this.lottieView.playAnimation();
        FrameLayout flAd = (FrameLayout) findViewById(ViewIds.fl_ad);
        this.nativeAd = AdManager.getInstance().get(MediationApi.class);
        if (reportPending) {
            AdReporter.reportAdShow("view_got");
            reportPending = false;
        }
        this.nativeAd.showNative("view_got", flAd, LayoutIds.layout_admob_native_ad_dialog);
        findViewById(ViewIds.btn_i_know).setOnClickListener((View v) -> {
            DrinkEvents.logDrinkGotIt();
            // In interstitial mode, the click reports a show when drinkRewarded is set and reports
            // a request once, then shows the interstitial. It always preloads the next one before
            // dismissing.
            if (interstitialMode) {
                if (drinkRewarded) {
                    AdReporter.reportAdShow("interstitial_drink_complete");
                }
                AdReporter.reportAdRequestOnce("interstitial_drink_complete");
                AfterDrinkDialog.this.nativeAd.showInterstitial("interstitial_drink_complete", "got_it");
            }
            AfterDrinkDialog.this.nativeAd.preloadAd("interstitial_drink_complete", "got_it");
            AfterDrinkDialog.this.dismiss();
        });
    }
}
