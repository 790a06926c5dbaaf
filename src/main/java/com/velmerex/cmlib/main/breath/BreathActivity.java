/*
 * Shows the deep-breathing start screen. onCreate binds views, logs an analytics event, fetches
 * the ad mediation service, and sets the title, settings icon and background image. onViewClicked
 * routes three controls: back finishes, the right icon opens BreathSettingActivity, and start
 * preloads an interstitial, launches BreathingActivity and records the shown time for "breath"
 * with the reminder scheduler.
 */
package com.velmerex.cmlib.main.breath;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import app.res.AnimIds;
import app.res2.DrawableIds;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import app.ui.registry.ImplementationRegistry;
import app.reminder.alert.ReminderScheduler;
import com.velmerex.cmlib.main.base.BaseActivity;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import app.util.Analytics;

public class BreathActivity extends BaseActivity {
    public TextView tvTitle;

    public AppCompatImageView ivTitleRightIcon;

    public ImageView ivBreathBg;

    public MediationApi interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_breath);
        ButterKnife.bind(this);

        Analytics.logEvent("breath", "create", null);
        interstitialAd = AdManager.getInstance().get(MediationApi.class);

        AppCompatImageView ivTitleLeftBack = findViewById(ViewIds.iv_title_left_back);
        final AppCompatImageView i = ivTitleLeftBack;
        // Runs 200 ms later and is skipped when finishing. A parent layout direction of 1
        // (View.LAYOUT_DIRECTION_RTL) turns the back arrow 180 degrees so it points the other way
        // in right-to-left layouts.
        ivTitleLeftBack.postDelayed(() -> {
            if (!isFinishing() && null != i) {
                int t = 1 == i.getParent().getLayoutDirection() ? 180 : 0;
                i.setRotation(t);
            }
        }, 200);

        tvTitle.setText(StringIds.deep_breath);

        ivTitleRightIcon.setImageResource(DrawableIds.ic_setup);
        ivTitleRightIcon.setVisibility(View.VISIBLE);

        ivBreathBg.setImageResource(DrawableIds.ic_deepbreathing);

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds.iv_title_left_back) {
            finish();
        } else if (id == ViewIds.iv_title_right_icon) {
            Analytics.logEvent("breath", "setting", null);
            Intent settingIntent = new Intent(this, BreathSettingActivity.class);
            startActivity(settingIntent);
            overridePendingTransition(AnimIds.activity_enter_slide, AnimIds.activity_exit_slide);
        } else if (id == ViewIds.btn_start) {
            Analytics.logEvent("breath", "start", null);
            // interstitialAd is set in onCreate from AdManager; here the ad is only preloaded with
            // two string keys, not shown.
            interstitialAd.preloadAd("interstitial_breath_complete", "breath");
            Intent breathingIntent = new Intent(this, BreathingActivity.class);
            startActivity(breathingIntent);
            ImplementationRegistry.getInstance().get(ReminderScheduler.class).recordShownTime("breath");
            // Uses the same slide animation pair as the settings path.
            overridePendingTransition(AnimIds.activity_enter_slide, AnimIds.activity_exit_slide);
        }
    }
}
