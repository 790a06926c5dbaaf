/*
 * Shows the deep-breathing intro screen. initViews fetches the ad mediation service, sets the
 * title, settings icon and background image, and logs a show event. onViewClicked handles the
 * three bound clicks: it closes the screen, opens ReminderActivity, or logs a start, preloads an
 * interstitial and opens BreathingActivity. The start branch reads the analytics field, so it
 * relies on initViews having run first.
 */
package com.health.xtoolbodybuilding.main.breath;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.BreathEvents;
import app.base.BaseButterKnifeActivity;
import app.ads.AdManager;
import ads.mediation.api.MediationApi;

import com.health.xtoolbodybuilding.main.ReminderActivity;
import com.wood.app.women.workout.fitness.R;

public class BreathActivity extends BaseButterKnifeActivity {

    public TextView tvTitle;

    public AppCompatImageView ivTitleRightIcon;

    public ImageView ivBreathBg;
    /**
     * Ad mediation service fetched from AdManager in initViews; only the start branch uses it, to
     * preload the breath interstitial.
     */
    public MediationApi analytics;

    @Override
    public int getLayoutId() {
        return R.layout.activity_breath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clicks arrive through the listeners that BreathActivity_ViewBinding installs; ids not listed
     * fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left_back:
                finish();
                break;
            case R.id.iv_title_right_icon:
                startActivity(new Intent(BreathActivity.this, ReminderActivity.class));
                overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
                break;
            case R.id.btn_start:
                BreathEvents.trackBreathStart();
                // Uses the same placement name, interstitial_breath, that BreathingActivity later
                // shows when the user confirms quitting.
                analytics.preloadAd("interstitial_breath", "breath");
                startActivity(new Intent(this, BreathingActivity.class));
                overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
                break;
        }
    }

    @Override
    public void initViews() {
        analytics = AdManager.getInstance().get(MediationApi.class);

        AppCompatImageView ivLeft = (AppCompatImageView) findViewById(R.id.iv_title_left_back);
        // The rotation runs 200 ms later and is skipped if the activity is finishing; a
        // right-to-left parent turns the back arrow 180 degrees, otherwise it stays at 0.
        ivLeft.postDelayed(() -> {
            if (!isFinishing() && ivLeft != null) {
                ivLeft.setRotation(View.LAYOUT_DIRECTION_RTL == ivLeft.getParent().getLayoutDirection() ? 180.0f : 0.0f);
            }
        }, 200L);
        tvTitle.setText(R.string.deep_breath);
        ivTitleRightIcon.setImageResource(R.drawable.ic_setting);
        ivBreathBg.setImageResource(R.drawable.ic_deepbreathing);
        BreathEvents.trackBreathShow();
    }
}
