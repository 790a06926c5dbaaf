package com.velmerex.cmlib.main.home;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.fitness.app.util.MarketUtils;
import com.velmerex.cmlib.main.base.BaseDialog;
import com.wood.app.women.workout.fitness.R;

/**
 * Asks for a store rating; confirming opens the app's store page.
 */
public class RateUsDialog extends BaseDialog {

    public RateUsDialog(AppCompatActivity context) {
        super(context);
    }

    public static void show3(Activity activity) {
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            RateUsDialog dialog = new RateUsDialog((AppCompatActivity) activity);
            dialog.setListener(which -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    MarketUtils.launchStore(activity);
                }
            });
            dialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_rating;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.rate_us);
    }
}
