/*
 * Shows the result screen of the registration flow. It reads the stored weight, height and ideal
 * weight from the default shared preferences and shows the current BMI, counting up from zero in
 * an animation. It also shows the BMI's band label and the target BMI, and lets the user pick a
 * reminder time. Plan and reminder updates come in through two listener objects that initViews
 * builds with this activity and registers, and onDestroy removes them again. The public static
 * accessors let outside code read the card and reminder views and set planId and reminderRecord.
 * The two buttons lead to the main screen, and also open the plan detail screen when a planId has
 * been set.
 */
package com.health.xtoolbodybuilding.main.register;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.store.AppRegistry;
import app.analytics.GuideEvents;
import app.analytics.ReminderEvents;
import app.plan.PlanService;
import e.g.a.a.reminder.ReminderView;
import app.settings.UserSettings;
import app.base.BaseButterKnifeActivity;
import app.dialog.ui.CommonDialog;
import app.register.listener.RegisterBmiPlanListener;
import app.register.listener.RegisterBmiRemindListener;
import util.NumberParser;
import util.TimeUtils;
import util.UnitConverter;

import com.health.xtoolbodybuilding.main.MainActivity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.view.RatingBar;
import com.health.xtoolbodybuilding.main.view.ShapedImageView;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelTimeView;
import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.wood.app.women.workout.fitness.R;

public class RegisterBmiActivity extends BaseButterKnifeActivity implements View.OnClickListener {

    public TextView tvBmiTop;
    public TextView tvLevelTop;
    public TextView tvTargetBmiTop;
    public ShapedImageView workoutsBgImage;
    public TextView workoutsNameText;
    public TextView workoutsDescriptionText;
    public RatingBar ratingBar;

    public PlanService planService;
    public ReminderView reminderService;
    /**
     * Holds the listener registered on reminderService, so that onDestroy can remove that same
     * instance.
     */
    public ReminderView.ReminderViewAdapter reminderListener;

    public UserSettings userProfile;

    /**
     * Null until setReminderRecord is called. While it is null, a time picked in the reminder
     * dialog only changes the label and nothing is saved.
     */
    public RemindRecordEntity reminderRecord;
    public PlanService.PlanListener planListener = null;

    /**
     * Null until setPlanId is called. It decides whether Continue also opens the plan detail
     * screen.
     */
    public String planId;
    public TextView tvReminderText;

    /**
     * Static accessors and setters for code that holds only an activity reference. Each one only
     * reads or writes one field or forwards one call.
     */
    public static ShapedImageView getWorkoutsBgImage(RegisterBmiActivity activity) {
        return activity.workoutsBgImage;
    }

    public static TextView getWorkoutsNameText(RegisterBmiActivity activity) {
        return activity.workoutsNameText;
    }

    public static TextView getWorkoutsDescriptionText(RegisterBmiActivity activity) {
        return activity.workoutsDescriptionText;
    }

    public static RatingBar getRatingBar(RegisterBmiActivity activity) {
        return activity.ratingBar;
    }

    public static TextView getReminderText(RegisterBmiActivity activity) {
        return activity.tvReminderText;
    }

    public static ReminderView getReminderService(RegisterBmiActivity activity) {
        return activity.reminderService;
    }

    /**
     * Returns the stored value, so the call can also be used as an expression.
     */
    public static String setPlanId(RegisterBmiActivity activity, String planId) {
        activity.planId = planId;
        return planId;
    }

    public static void callTrackPlanReminder(RegisterBmiActivity activity, RemindRecordEntity entity) {
        activity.trackPlanReminder(entity);
    }

    public static void callTrackPlanReminderUpdate(RegisterBmiActivity activity, RemindRecordEntity entity) {
        activity.trackPlanReminderUpdate(entity);
    }

    public static RemindRecordEntity setReminderRecord(RegisterBmiActivity activity, RemindRecordEntity entity) {
        activity.reminderRecord = entity;
        return entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_bmi;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the anim_zero_to_zero / anim_top_to_bottom pair replaces the
        // default closing transition.
        overridePendingTransition(R.anim.anim_zero_to_zero, R.anim.anim_top_to_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back_to_home) {
            GuideEvents.trackGuideResult("homepage");
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else if (id == R.id.tv_continue) {
            GuideEvents.trackGuideResult("continue");
            // With a plan id, MainActivity is started first and the detail screen second, so the
            // detail screen opens above the main screen. Both branches then finish this screen.
            if (this.planId != null) {
                startActivity(new Intent(this, MainActivity.class));
                DetailActivity.launchFromPlan(this, this.planId, 1, 1, "1");
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            this.finish();
        } else if (id == R.id.tv_reminder_text) {
            showReminderPicker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar calls below need API 21. On older versions the default window decoration
        // stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Integer.MIN_VALUE is the flag bit FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
            // setStatusBarColor needs before the transparent colour takes effect.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initViews has registered the
        // listeners.
        if (planService != null && planListener != null) {
            planService.removeListener(planListener);
        }
        if (reminderService != null && reminderListener != null) {
            reminderService.removeListener(reminderListener);
        }
    }

    @Override
    public void initViews() {
        // All three services come from the app component. planService and reminderService later
        // get listeners that onDestroy removes.
        planService = AppRegistry.getAppComponent().get(PlanService.class);
        userProfile = AppRegistry.getAppComponent().get(UserSettings.class);
        reminderService = AppRegistry.getAppComponent().get(ReminderView.class);
        // getUserLevel reads userProfile, so this call must stay after userProfile is assigned.
        planService.loadPlanAt(getUserLevel());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        tvBmiTop = findViewById(R.id.tv_bmi_top);
        tvLevelTop = findViewById(R.id.tv_level_top);
        tvTargetBmiTop = findViewById(R.id.tv_target_bmi_top);

        workoutsBgImage = findViewById(R.id.workouts_bg_image);
        workoutsNameText = findViewById(R.id.workouts_name_text);
        workoutsDescriptionText = findViewById(R.id.workouts_description_text);
        ratingBar = findViewById(R.id.register_rating_bar);
        tvReminderText = findViewById(R.id.tv_reminder_text);

        tvReminderText.setOnClickListener(this);
        findViewById(R.id.tv_continue).setOnClickListener(this);
        findViewById(R.id.tv_back_to_home).setOnClickListener(this);

        // The assignment inside the call keeps the instance, so onDestroy can remove the same
        // listener.
        planService.addListener(this.planListener = new RegisterBmiPlanListener(this));
        // Missing preferences fall back to 60.0 for weight and 165 for height, and to 50.0 for the
        // ideal weight below.
        float weight = preferences.getFloat("user_weight", 60.0f);
        int heightCm = preferences.getInt("user_height", 165);
        float bmi = UnitConverter.calculateBmi(weight, heightCm);
        // String.format uses the default locale, which may write a decimal comma. The replace
        // calls turn a text like "22,0" into "22.0", so every BMI text uses a dot.
        String bmiText = String.format("%.1f", bmi);
        String bmiLevelText = getBmiLevelText(bmi);
        tvLevelTop.setText(bmiLevelText);
        // The final value is set at once. The animator below then overwrites it frame by frame,
        // going from 0.0 up to the same value.
        tvBmiTop.setText(bmiText.replace(",", "."));

        float idealWeight = preferences.getFloat("user_ideal_weight", 50.0f);
        String targetBmiText = String.format("%.1f", UnitConverter.calculateBmi(idealWeight, preferences.getInt("user_height", 165)));
        // Runs for 900 ms. The isFinishing check stops updates from writing to the view once the
        // activity is closing.
        ValueAnimator bmiAnimator = ValueAnimator.ofFloat(0.0f, bmi).setDuration(900L);
        bmiAnimator.addUpdateListener(animation -> {
            if (!RegisterBmiActivity.this.isFinishing()) {
                RegisterBmiActivity.this.tvBmiTop.setText(String.format("%.1f", (Float) animation.getAnimatedValue()).replace(",", "."));
            }
        });
        bmiAnimator.start();
        tvTargetBmiTop.setText(targetBmiText.replace(",", "."));
        reminderService.addListener(this.reminderListener = new RegisterBmiRemindListener(this));
    }

    /**
     * Maps the stored level text to a plan index by comparing it with the localized level strings.
     * Advanced gives 2, intermediate 1 and beginner 0, and any other text falls back to 0.
     */
    public final int getUserLevel() {
        if (userProfile.getUserLevel().equals(getString(R.string.register_level_advanced))) {
            return 2;
        }
        if (userProfile.getUserLevel().equals(getString(R.string.register_level_beginner))) {
            return 0;
        }
        if (userProfile.getUserLevel().equals(getString(R.string.register_level_intermediate))) {
            return 1;
        }
        return 0;
    }

    /**
     * Opens a dialog whose time wheel is preset from the current reminder label. On save the label
     * shows the chosen time. When reminderRecord is set, the record also gets the new remind time
     * and the current time as create time, and is then saved through reminderService.
     */
    public final void showReminderPicker() {
        String currentTimeText = this.tvReminderText.getText().toString().trim();
        CommonDialog dialog = new CommonDialog(this);
        View timePickerView = LayoutInflater.from(this).inflate(R.layout.view_select_time, null);
        dialog.setCustomView(timePickerView);
        WheelTimeView wheelTimeView = timePickerView.findViewById(R.id.wheel_select_time);
        // Only text of the form hour:minute presets the wheel; for example "08:30" gives hour 8
        // and minute 30. Any other text leaves the wheel at its default.
        String[] timeParts = currentTimeText.split(":");
        if (timeParts.length == 2) {
            int hour = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(timeParts[0].trim()));
            int minute = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(timeParts[1].trim()));
            wheelTimeView.setSelection(hour, minute);
        }
        dialog.setTitle("");
        dialog.setSaveListener(view -> {
            String selectedTime = wheelTimeView.getSelectTime();
            RegisterBmiActivity.this.tvReminderText.setText(selectedTime);
            if (RegisterBmiActivity.this.reminderRecord != null) {
                RegisterBmiActivity.this.reminderRecord.setRemindTime(TimeUtils.parseHourMinuteToMillis(selectedTime));
                RegisterBmiActivity.this.reminderRecord.setCreateTime(System.currentTimeMillis());
                RegisterBmiActivity.this.reminderService.saveRecord(RegisterBmiActivity.this.reminderRecord);
            }
        });
        dialog.show();
    }

    /**
     * getRemindTime is added to the start of today, so it is treated as an offset from midnight.
     * The sum is formatted as hour:minute for the creation event.
     */
    public final void trackPlanReminder(RemindRecordEntity entity) {
        ReminderEvents.trackReminderCreate("guide", "plan", entity.getPid(),
                TimeUtils.formatHourMinute(TimeUtils.getStartOfDay(System.currentTimeMillis()) + entity.getRemindTime()));
    }

    /**
     * Uses the same time formatting as trackPlanReminder, reported as a change with the extra
     * argument 1.
     */
    public final void trackPlanReminderUpdate(RemindRecordEntity entity) {
        ReminderEvents.trackReminderChange("guide", "plan", entity.getPid(),
                TimeUtils.formatHourMinute(TimeUtils.getStartOfDay(System.currentTimeMillis()) + entity.getRemindTime()), 1);
    }

    /**
     * The upper bounds are inclusive: 19.0 is still underweight, above that up to 24.0 is healthy,
     * up to 30.0 is overweight, and anything higher is obese. For example, a BMI of 22.0 gives the
     * healthy label.
     */
    public final String getBmiLevelText(float bmi) {
        if (bmi <= 19.0f) {
            return getString(R.string.register_bmi_underweight);
        }
        if (bmi <= 24.0f) {
            return getString(R.string.register_bmi_healthy);
        }
        if (bmi <= 30.0f) {
            return getString(R.string.register_bmi_overweight);
        }
        return getString(R.string.register_bmi_obese);
    }
}
