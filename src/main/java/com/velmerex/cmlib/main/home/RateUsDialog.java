/*
 * Shows a star-rating dialog whose bar animates while it is open. onContentReady starts the
 * animation and installs the button listener, and dismiss stops the animation before the base
 * dismiss. On the positive button the "is_rated" flag is written whatever the rating, and the
 * store opens only when exactly five stars are selected.
 */
package com.velmerex.cmlib.main.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fitness.app.util.MarketUtils;
import com.velmerex.cmlib.main.base.BaseDialog;
import com.velmerex.cmlib.main.views.StarRatingBar;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

/**
 * Asks for a star rating after a drink. Confirm marks the app rated ("is_rated", read by
 * RatingGate) and five stars open the store page.
 */
public class RateUsDialog extends BaseDialog {

    public StarRatingBar ratingBar;

    public RateUsDialog(AppCompatActivity context) {
        super(context);
    }

    /**
     * Does nothing for a null or finishing activity, or for one that is not an AppCompatActivity,
     * which the constructor requires.
     */
    public static void show3(Activity activity) {
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            new RateUsDialog((AppCompatActivity) activity).show();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_rate_us;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.rating_title);
    }

    @Override
    public void onContentReady(View contentView) {
        ratingBar = findViewById(ViewIds.rating_bar);
        ratingBar.startAnimation();
        setListener(which -> {
            if (which == AlertDialog.BUTTON_POSITIVE) {
                // The flag is set before the star check, so confirming with one star also counts
                // as rated; apply writes in the background.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("is_rated", true).apply();
                if (ratingBar.getSelectedCount() == 5) {
                    MarketUtils.launchStore(activity);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Stops the animation started in onContentReady so it does not keep running after the
        // dialog closes.
        ratingBar.cancelAnimations();
        super.dismiss();
    }
}
