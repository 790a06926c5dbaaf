/*
 * Dialog-style activity that prompts the user to drink. show launches it from any context with a
 * fade. onCreate records the drink reminder as shown, logs it, loads a native ad for view_alert
 * and wires the buttons. The drink button opens the app's target screen with an auto_drink flag,
 * cancels the drinking reminder and closes the dialog, and onDestroy frees the ad. finish is
 * overridden so close, back and the drink button all fade out.
 */
package com.velmerex.cmlib.main.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import app.analytics2.PopupEvents;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import util.ScreenUtils;

public class ReminderDrinkingAlert extends AppCompatActivity {

    public MediationApi nativeAdLoader = null;

    public static void show(Context context) {
        if (context == null){
            return;
        }
        PopupEvents.logPullFromAlertShow();

        Intent intent = new Intent(context, ReminderDrinkingAlert.class);
        // NEW_TASK lets a non-activity context such as a service or receiver start it. CLEAR_TOP
        // closes any activities above an existing instance of this alert.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // The fade is applied to the current top activity. When AppController reports none, it
        // goes to the passed context if that is an activity.
        Activity topActivity = ImplementationRegistry.getInstance()
                .get(AppController.class).getTopActivity();
        if (topActivity == null && (context instanceof Activity)){
            topActivity = (Activity) context;
        }
        if (topActivity != null) {
            topActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
         }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_reminder_drinking);
        setFinishOnTouchOutside(false);

        // 记录展示过了
        ImplementationRegistry.getInstance().get(ReminderScheduler.class)
                .recordShownTime("drink");

        AlarmEvents.logAlertDrink();

        nativeAdLoader = AdManager.getInstance().get(MediationApi.class);
        AdReporter.reportAdShow("view_alert");
        nativeAdLoader.showNative("view_alert", findViewById(ViewIds.fl_ad),
                LayoutIds.layout_admob_native_ad_dialog);

        String processName = ImplementationRegistry.getInstance()
                .get(AppController.class).getProcessName();
        // In the process_body_building process the logo is hidden. INVISIBLE keeps its space, so
        // the rest of the layout does not shift.
        if ("process_body_building".equals(processName)) {
            findViewById(ViewIds.iv_reminder_logo).setVisibility(View.INVISIBLE);
        }

        findViewById(ViewIds.iv_dialog_close).setOnClickListener(v -> {
            finish();
        });

        findViewById(ViewIds.btn_dialog_drinking).setOnClickListener(v -> {

            PopupEvents.logPullFromAlertClick();

            // Falls back to SplashActivity when no target screen is set. auto_drink is an extra
            // the breathing alert does not send.
            Class<?> activityClass = ImplementationRegistry.getInstance()
                    .get(AppController.class).getTargetActivity();
            if (activityClass == null) {
                activityClass = SplashActivity.class;
            }

            Intent i1 = new Intent(ReminderDrinkingAlert.this, activityClass);
            i1.putExtra("from", "alert");
            i1.putExtra("scene", "drink");
            i1.putExtra("auto_drink", true);
            startActivity(i1);

            ImplementationRegistry.getInstance().get(ReminderNotifier.class).cancelDrinkingReminder();

            finish();
        });

        TextView tvContent = findViewById(ViewIds.tv_dialog_drinking_content);
        tvContent.setText(StringIds.drink_content_noti_text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAdLoader != null) {
            nativeAdLoader.releaseAds("view_alert");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start sets the window's layout width to the screen width from ScreenUtils.
        getWindow().getAttributes().width = ScreenUtils.getScreenWidth(this);
    }
}
