/*
 * Shows a finished workout's figures from the launching intent and saves them as workout and
 * calories records once per activity instance. It then asks the ReminderView from the app
 * component to create a reminder record for the workout. The resultSaved flag goes through the
 * saved-instance bundle, so a recreated activity does not save the records again. The static
 * helpers let the listener classes store the reminder record and log analytics events. The
 * reminder switch only acts once that record has been stored.
 */
package com.health.xtoolbodybuilding.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.health.xtoolbodybuilding.main.bean.CaloriesRecord;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecord;
import com.wood.app.women.workout.fitness.R;

import app.analytics.ReminderEvents;
import app.base.BaseButterKnifeActivity;
import app.records.RecordContract;
import app.store.AppRegistry;
import app.ui.listener.WorkoutResultListener;
import e.g.a.a.reminder.ReminderView;
import util.TimeUtils;

/**
 * Workout complete: shows the workout's figures, stores them as today's workout and calories
 * records, and offers a daily reminder for the workout (found or created on opening) that the
 * switch turns on and off.
 */
public class WorkoutResultActivity extends BaseButterKnifeActivity {
    public ImageView ivClose;
    public TextView tvResultTitle;
    public TextView tvResultDescription;
    public TextView tvResultExercises;
    public TextView tvResultKcal;
    public TextView tvResultTime;
    public TextView tvCardTime;
    public TextView tvCardFullbody;
    public Switch swReminderOpen;
    public TextView tvDone;

    public ReminderView reminderView;
    public ReminderView.ReminderViewListener reminderListener;
    public RemindRecordEntity remindRecord;
    /**
     * True once this instance has written its records. It survives recreation through the instance
     * bundle.
     */
    private boolean resultSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before the base class's onCreate runs. A first launch has a null bundle, which
        // gives false.
        resultSaved = savedInstanceState != null && savedInstanceState.getBoolean("result_saved");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written so that a recreated activity, for example after rotation, skips the second save
        // in initViews.
        outState.putBoolean("result_saved", resultSaved);
    }

    /**
     * Every figure travels as an intent extra, and these keys must match the ones initViews reads.
     */
    public static void start(Context context, String workoutId, String title, String description,
                             boolean needProgress, String detail, int kcal, int actionCount,
                             int seconds, int level) {
        Intent intent = new Intent(context, WorkoutResultActivity.class);
        intent.putExtra("workout_id", workoutId);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("need_progress", needProgress);
        intent.putExtra("detail", detail);
        intent.putExtra("kcal", kcal);
        intent.putExtra("action_count", actionCount);
        intent.putExtra("seconds", seconds);
        intent.putExtra("level", level);
        // An Application context has no task of its own, and Android requires NEW_TASK to start an
        // activity from it.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Entry points used by the separate listener classes
    public static void setRemindRecord(WorkoutResultActivity activity, RemindRecordEntity record) {
        // Until this is set, onViewClicked ignores taps on the reminder switch.
        activity.remindRecord = record;
    }

    public static void reportCourse(WorkoutResultActivity activity, RemindRecordEntity record) {
        // Logs a creation event typed "plan" or "workout" by the record, with its pid and its
        // remind time as formatted by TimeUtils.formatMinuteSecond.
        ReminderEvents.trackReminderCreate("course", record.isPlan() ? "plan" : "workout",
                record.getPid(), TimeUtils.formatMinuteSecond(record.getRemindTime()));
    }

    public static void reportCourseFinish(WorkoutResultActivity activity, RemindRecordEntity record) {
        // Same fields as reportCourse, plus the open state as 1 for on and 0 for off.
        ReminderEvents.trackReminderChange("course", record.isPlan() ? "plan" : "workout",
                record.getPid(), TimeUtils.formatMinuteSecond(record.getRemindTime()),
                record.isOpenRemind() ? 1 : 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workout_result;
    }

    @Override
    public void initViews() {
        // Missing extras read as null for strings and 0 for ints, except level, which defaults to
        // 1 below.
        Intent intent = getIntent();
        String workoutId = intent.getStringExtra("workout_id");
        String title = intent.getStringExtra("title");
        int kcal = intent.getIntExtra("kcal", 0);
        int actionCount = intent.getIntExtra("action_count", 0);
        int seconds = intent.getIntExtra("seconds", 0);
        tvResultTitle.setText(title);
        tvResultDescription.setText(intent.getStringExtra("description"));
        tvResultExercises.setText(String.valueOf(actionCount));
        tvResultKcal.setText(String.valueOf(kcal));
        // Seconds become milliseconds in long arithmetic so large values cannot overflow int. For
        // example, 90 s gives 90000 ms.
        tvResultTime.setText(TimeUtils.formatElapsed((long) seconds * 1000));

        // One workout record per finish, and the day's calories, workouts and seconds summed.
        if (!resultSaved) {
            long now = System.currentTimeMillis();
            // The time of the record and the day bucket both come from the same now value, so they
            // always agree.
            RecordContract records = AppRegistry.getAppComponent().get(RecordContract.class);
            records.saveWorkout(new WorkoutRecord(now, workoutId, title, TimeUtils.formatHourMinute(now),
                    actionCount, kcal, seconds, intent.getIntExtra("level", 1)));
            // Keyed by the start of today, with a count of 1 workout and this workout's seconds.
            records.saveCalories(new CaloriesRecord(TimeUtils.getStartOfDay(now), kcal, 1, seconds));
            resultSaved = true;
        }

        reminderView = AppRegistry.getAppComponent().get(ReminderView.class);
        reminderListener = new WorkoutResultListener(this);
        // Added before createRecord so the listener is already in place for anything createRecord
        // reports.
        reminderView.addListener(reminderListener);
        reminderView.createRecord(false, title, workoutId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sw_reminder_open:
                // The stored reminder follows the switch; its alarm is set or cancelled on saving.
                if (remindRecord != null) {
                    // The switch has already toggled its own checked state when the click arrives,
                    // so isChecked is the new value.
                    remindRecord.setIsOpenRemind(swReminderOpen.isChecked());
                    reminderView.saveRecord(remindRecord);
                }
                break;
            case R.id.tv_card_time:
                startActivity(new Intent(this, ReminderActivity.class));
                break;
            case R.id.iv_close:
            case R.id.tv_done:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // reminderView stays null if initViews never ran. Removing the listener stops the
        // registry's ReminderView from keeping a reference to this finished activity.
        if (reminderView != null) {
            reminderView.removeListener(reminderListener);
        }
    }
}
