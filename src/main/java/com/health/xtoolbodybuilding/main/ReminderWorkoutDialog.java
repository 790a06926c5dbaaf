/*
 * Dialog-styled activity that shows one daily reminder, looked up by its "daily_id" extra in the
 * ReminderSource item map. start builds the intent, and initViews and onNewIntent both pass the
 * current intent to handleIntent. handleIntent fills the texts, registers a
 * WorkoutDialogDataListener on DetailContract, wires the start button and shows an ad in flAd. The
 * previous listener is removed before a new one is added, and onDestroy removes the last one.
 * Back, iv_close through onViewClicked, and a stop while the feature flag is on all finish it.
 */
package com.health.xtoolbodybuilding.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.store.AppRegistry;
import app.reminder.ReminderService;
import app.analytics.AdShowEvents;
import app.analytics.PopupEvents;
import app.store.reminder.ReminderItem;
import app.store.reminder.ReminderSource;
import app.detail.DetailContract;
import app.reminder2.ReminderController;
import app.ui.listener.WorkoutDialogDataListener;
import app.base.BaseButterKnifeActivity;
import app.common.core.util.LevelUtils;
import util.TimeUtils;

import com.bumptech.glide.Glide;
import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.view.RatingBar;
import com.wood.app.women.workout.fitness.R;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import app.util.Analytics;
import util.ScreenUtils;

import java.util.Map;

public class ReminderWorkoutDialog extends BaseButterKnifeActivity {

    public ImageView ivBg;
    public TextView tvTitle;
    public RatingBar rbPlanLevel;
    public TextView tvSubtitle;
    public TextView tvContent;
    public FrameLayout flAd;
    public TextView tvStart;
    public DetailContract dailyManager;
    /**
     * Null until the first intent with a known id. Once set, it marks that dailyManager holds a
     * listener that must be removed.
     */
    public DetailContract.DetailListener dailyCallback = null;

    public static void loadImage(ReminderWorkoutDialog dialog, int resId) {
        dialog.loadImage(resId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reminder_workout;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
        }
    }

    public final void closeDialog() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Does nothing for a null context or an empty id. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK for startActivity. CLEAR_TOP removes activities above an existing
     * instance of this dialog in the task.
     */
    public static void start(Context context, String dailyId) {
        if (context == null || TextUtils.isEmpty(dailyId)) {
            return;
        }
        Intent intent = new Intent(context, ReminderWorkoutDialog.class);
        intent.putExtra("daily_id", dailyId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        // A touch outside does not close it. Only close, back, or start with openScene true finish
        // it.
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest reminder id.
        setIntent(intent);
        Analytics.debug("abc", "newIntent");
        if (intent != null) {
            handleIntent(intent);
        }
    }

    public final void handleIntent(Intent intent) {
        String dailyId = intent.getStringExtra("daily_id");
        ReminderSource dailyOriginator = AppRegistry.getAppComponent().get(ReminderSource.class);
        Map<String, ReminderItem> dailys = dailyOriginator.getItemMap();
        // A null item map leaves the views as they were. An unknown id only logs
        // enter_daily_error, and nothing is recorded as shown.
        if (dailys == null) {
            return;
        }
        ReminderItem reminder = dailys.get(dailyId);
        if (reminder == null) {
            Analytics.logEvent("enter_daily_error", "no daily with id " + dailyId, null);
        } else {
            ReminderService dailyService = AppRegistry.getAppComponent().get(ReminderService.class);
            dailyService.recordDailyShown();

            // The old listener is taken off the manager it was added to before dailyManager is
            // replaced, so a second intent does not leave two listeners registered.
            if (dailyCallback != null) {
                dailyManager.removeListener(dailyCallback);
            }
            dailyManager = AppRegistry.getAppComponent().get(DetailContract.class);
            dailyCallback = new WorkoutDialogDataListener(ReminderWorkoutDialog.this);
            dailyManager.addListener(dailyCallback);
            String type = reminder.getTodo();
            if (TextUtils.equals(type, "detail")) {
                String detailId = reminder.getId();
                dailyManager.loadDetail(detailId);
                String content = reminder.getContent();
                tvContent.setText(content);
            } else {
                int level = LevelUtils.toLevel(reminder.getType());

                String content = reminder.getContent();
                tvContent.setText(content);
                rbPlanLevel.setVisibility(View.GONE);
                loadImage(level);
            }
            String title = reminder.getTitle();
            tvTitle.setText(title);

            // The click handler captures this intent's dailyId and item, so each handled intent
            // replaces it with one for the new reminder.
            tvStart.setOnClickListener(v -> {
                ReminderController dailyController = AppRegistry.getAppComponent().get(ReminderController.class);
                dailyController.cancelDaily();
                // The dialog finishes only when openScene opened the scene. cancelDaily runs in either
                // case.
                if (dailyService.openScene(dailyId, "alert")) {
                    String time = TimeUtils.formatHourMinute(System.currentTimeMillis());
                    PopupEvents.trackPopupClick("alert", "daily", dailyId, time, reminder.getContent());
                    ReminderWorkoutDialog.this.finish();
                }
            });
            AdShowEvents.trackAdShow("view_alert");
            // Removes any views left from an earlier handleIntent call before the new ad is
            // requested into the same container.
            flAd.removeAllViews();
            AdManager.getInstance().get(MediationApi.class).showAd("view_alert", flAd);
        }
    }

    /**
     * Glide treats an Integer model as a resource id, so the value from LevelUtils.toLevel is used
     * as a drawable resource here.
     */
    public final void loadImage(int level) {
        Glide.with(this)
                .load(Integer.valueOf(level))
                .into(ivBg);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, while dailyManager still refers to the manager that
        // holds the listener.
        if (dailyCallback != null) {
            dailyManager.removeListener(dailyCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the feature flag on, leaving the foreground finishes the dialog unless it is
        // already finishing or destroyed.
        if (HApplication.getInstance().isFeatureEnabled()) {
            if (!isDestroyed() && !isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(ReminderWorkoutDialog.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through closeDialog, so it gets the same fade as iv_close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
