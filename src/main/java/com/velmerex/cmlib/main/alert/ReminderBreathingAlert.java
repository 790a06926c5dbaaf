/*
 * Dialog-style activity shown as a breathing reminder. onCreate marks the reminder as shown with
 * the scheduler, logs the alert, loads a native ad for the view_alert placement, wires the close
 * and start buttons, and picks the message from the alarm_type extra. The start button opens the
 * app's target screen and cancels the breathing notification. Close, back and the start path all
 * finish the activity, and onDestroy frees the ad.
 */
package com.velmerex.cmlib.main.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.cmlib.SplashActivity;

import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import app.ui.registry.ImplementationRegistry;
import app.drink.main.AppController;
import app.drink.notify.ReminderNotifier;
import app.reminder.alert.ReminderScheduler;
import app.util.AdReporter;
import app.analytics2.AlarmEvents;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import app.util.Analytics;
import util.ScreenUtils;

public class ReminderBreathingAlert extends AppCompatActivity {

    public MediationApi nativeAdLoader = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_reminder_breathing);
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);

        // 记录展示过了
        ImplementationRegistry.getInstance().get(ReminderScheduler.class)
                .recordShownTime("breath");

        AlarmEvents.logAlertBreath();

        // The loader is kept in a field so onDestroy can release the same placement.
        nativeAdLoader = AdManager.getInstance().get(MediationApi.class);
        AdReporter.reportAdShow("view_alert");
        nativeAdLoader.showNative("view_alert", findViewById(ViewIds.fl_ad),
                LayoutIds.layout_admob_native_ad_dialog);

        findViewById(ViewIds.iv_dialog_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(ViewIds.btn_dialog_start).setOnClickListener(v -> {
            Analytics.logEvent("alert", "breath", null);

            // Fall back to SplashActivity when AppController names no target screen. The extras
            // tell that screen the launch came from the breathing alert.
            Class<?> activityClass = ImplementationRegistry.getInstance()
                    .get(AppController.class).getTargetActivity();
            if (activityClass == null) {
                activityClass = SplashActivity.class;
            }

            Intent i1 = new Intent(ReminderBreathingAlert.this, activityClass);
            i1.putExtra("from", "alert");
            i1.putExtra("scene", "breath");
            startActivity(i1);

            ImplementationRegistry.getInstance().get(ReminderNotifier.class).cancelBreathingNotification();

            finish();
        });

        TextView tvContent = findViewById(ViewIds.tv_dialog_content);

        // The morning default survives only when the intent is null. An intent without alarm_type
        // yields null here, which matches neither check and shows the office text.
        String alarmType = "breath_morning";
        Intent intent = getIntent();
        if (intent != null) {
            alarmType = intent.getStringExtra("alarm_type");
        }

        if ("breath_bed".equals(alarmType)) {
            tvContent.setText(getString(StringIds.breath_notification_dialog_content_bedtime));
        } else if ("breath_morning".equals(alarmType)) {
            tvContent.setText(getString(StringIds.breath_notification_dialog_content_morning));
        } else {
            tvContent.setText(getString(StringIds.breath_notification_dialog_content_office));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAdLoader != null) {
            nativeAdLoader.releaseAds("view_alert");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through dismiss, so it fades out like the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().getAttributes().width = ScreenUtils.getScreenWidth(this);
    }

    /**
     * Finishes with a fade animation instead of the default transition.
     */
    public final void dismiss() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
