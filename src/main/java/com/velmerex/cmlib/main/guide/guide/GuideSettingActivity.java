/*
 * Second guide screen, collecting gender, weight, wake-up time and sleep time. onCreate reads the
 * current values from the SettingsStore supplied by ImplementationRegistry and shows them in the
 * fields set by the ButterKnife binding. Each picker dialog writes its value back to the store
 * only when it reports result -1; time changes also reschedule all reminders. The next button logs
 * the choices and moves on to plan generation, and the back key needs a double press to skip to
 * the main screen.
 */
package com.velmerex.cmlib.main.guide.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velmerex.cmlib.MainActivity;
import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;

import app.res.AnimIds;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import app.analytics2.GuideEvents;
import app.ui.registry.ImplementationRegistry;
import app.reminder.alert.ReminderScheduler;
import app.reminder.settings.SettingsStore;
import com.velmerex.cmlib.main.base.BaseActivity;
import app.guide.WakeupTimeDialog;
import app.guide.WeightSetDialog;
import app.util.ColorUtils;
import app.util.TimeFormatUtils;

public class GuideSettingActivity extends BaseActivity {

    /**
     * True shows weight in kg, false in lbs; it mirrors the store's unit flag.
     */
    public boolean useKg;
    public long sleepTime;
    public long wakeupTime;
    /**
     * Weight is held in the displayed unit, so it is in lbs whenever useKg is false.
     */
    public int weight;
    public long lastBackPressTime;

    public int backPressCount;

    public RadioGroup rgpGenderChoose;

    public TextView tvWeightInput;

    public TextView tvWakeupTime;

    public TextView tvSleepTime;

    public SettingsStore userProfile;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_guide_setting);
        // Binding must come before any use of tvWeightInput, tvWakeupTime, tvSleepTime or
        // rgpGenderChoose, which it assigns.
        ButterKnife.bind(this);
        SettingsStore settingsStore = ImplementationRegistry.getInstance().get(SettingsStore.class);
        this.userProfile = settingsStore;
        // The stored float is rounded first. For lbs display, that whole-kg value is converted and
        // rounded again.
        this.weight = Math.round(settingsStore.getWeight());
        this.useKg = this.userProfile.isUnitFlag();
        if (!this.useKg) {
            this.weight = Math.round(ColorUtils.kgToLb(this.weight));
        }
        this.wakeupTime = this.userProfile.getWakeupTime();
        this.sleepTime = this.userProfile.getEffectiveSleepTime();
        updateWeightText();
        this.tvWakeupTime.setText(TimeFormatUtils.formatTime(this.wakeupTime));
        this.tvSleepTime.setText(TimeFormatUtils.formatTime(this.sleepTime));
        // A checked id of female saves 1 and male saves 2. Any other id, such as the value
        // reported when the group is cleared, also saves 1. Each change is written at once, with
        // true as the second argument.
        this.rgpGenderChoose.setOnCheckedChangeListener((radioGroup, i) -> {
            int gender_female = ViewIds.rbtn_gender_female;
            int intGender;
            if (i == gender_female) {
                intGender = 1;
            } else if (i == ViewIds.rbtn_gender_male) {
                intGender = 2;
            } else {
                intGender = 1;
            }
            this.userProfile.setGender(intGender, true);
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_weight_input) {
            pickWeight();
        } else if (id == ViewIds.tv_wakeup_time) {
            pickWakeupTime();
        } else if (id == ViewIds.tv_sleep_time) {
            pickSleepTime();
        } else if (id == ViewIds.btn_next) {
            // Gender is logged as "female" only when the stored value is 1; anything else is
            // logged as "male". The times come from the labels' displayed text, not from the
            // millisecond fields.
            GuideEvents.logPage1(1 == this.userProfile.getGender() ? "female" : "male", this.weight + "", this.useKg ? "kg" : "lbs", this.tvWakeupTime.getText().toString(), this.tvSleepTime.getText().toString());
            startActivity(new Intent(this, PlanGenerateActivity.class));
            overridePendingTransition(AnimIds.activity_enter_slide, AnimIds.activity_exit_slide);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        // Pressing back twice within 800 ms skips the guide
        if (System.currentTimeMillis() - this.lastBackPressTime <= 800) {
            int i2 = this.backPressCount + 1;
            this.backPressCount = i2;
            if (i2 >= 2) {
                GuideEvents.logSkip("1");
                openMain();
                return true;
            }
        } else {
            // A press outside the window shows the hint and starts a new count at 1.
            Toast.makeText(this, getString(StringIds.double_click_to_skip), 0).show();
            this.backPressCount = 1;
        }
        // Every non-skipping press refreshes the timestamp.
        this.lastBackPressTime = System.currentTimeMillis();
        return true;
    }

    public final void openMain() {
        startActivity(new Intent(GuideSettingActivity.this, MainActivity.class).putExtra("from", "icon").putExtra("from_guide", true));
        overridePendingTransition(AnimIds.activity_enter_slide, AnimIds.activity_exit_slide);
        finish();
    }

    public final void pickSleepTime() {
        // Opens the dialog at the current sleep time. If newInstance returns null, nothing is
        // shown and the value is unchanged.
        WakeupTimeDialog wakeupTimeDialogNewInstance = WakeupTimeDialog.newInstance(this, this.sleepTime);
        if (wakeupTimeDialogNewInstance != null) {
            wakeupTimeDialogNewInstance.setCallback(i -> {
                // Only result -1 stores the selection; any other result leaves the field, the
                // store and the label untouched.
                if (-1 == i) {
                    this.sleepTime = wakeupTimeDialogNewInstance.getSelectedTime();
                    this.userProfile.setSleepTime(this.sleepTime);
                    // Reminders are rescheduled after the store is updated.
                    ImplementationRegistry.getInstance().get(ReminderScheduler.class).scheduleAll();
                    this.tvSleepTime.setText(TimeFormatUtils.formatTime(this.sleepTime));
                }
            });
            wakeupTimeDialogNewInstance.show();
        }
    }

    public final void pickWakeupTime() {
        // Same flow as the sleep picker, applied to the wake-up time.
        WakeupTimeDialog wakeupTimeDialogNewInstance = WakeupTimeDialog.newInstance(this, this.wakeupTime);
        if (wakeupTimeDialogNewInstance != null) {
            wakeupTimeDialogNewInstance.setCallback(i -> {
                if (-1 == i) {
                    this.wakeupTime = wakeupTimeDialogNewInstance.getSelectedTime();
                    this.userProfile.setWakeupTime(this.wakeupTime);
                    ImplementationRegistry.getInstance().get(ReminderScheduler.class).scheduleAll();
                    this.tvWakeupTime.setText(TimeFormatUtils.formatTime(this.wakeupTime));
                }
            });
            wakeupTimeDialogNewInstance.show();
        }
    }

    public final void pickWeight() {
        // The dialog is opened with the weight in its displayed unit and with the current unit
        // flag.
        WeightSetDialog weightSetDialogNewInstance = WeightSetDialog.newInstance(this, this.weight, this.useKg, false);
        if (weightSetDialogNewInstance != null) {
            weightSetDialogNewInstance.setCallback(i -> {
                if (-1 == i) {
                    // The unit comes from isWheelIdle() and is saved before the weight, so the
                    // store's unit flag matches the value that follows.
                    this.useKg = weightSetDialogNewInstance.isWheelIdle();
                    this.userProfile.setUnitFlag(this.useKg);
                    this.weight = weightSetDialogNewInstance.getSelectedValue();
                    // The field keeps the displayed unit, while the store gets a whole kilogram
                    // value. In lbs mode the pick is converted with lbToKg and rounded before
                    // saving.
                    int i2 = this.weight;
                    if (!this.useKg) {
                        i2 = Math.round(ColorUtils.lbToKg(this.weight));
                    }
                    this.userProfile.setWeight((float) i2, this.useKg);
                    updateWeightText();
                }
            });
            weightSetDialogNewInstance.show();
        }
    }

    public final void updateWeightText() {
        // Example: weight 70 with useKg true shows "70kg"; with useKg false it shows "70lbs".
        this.tvWeightInput.setText(String.format("%s%s", String.valueOf(this.weight), this.useKg ? "kg" : "lbs"));
    }
}
