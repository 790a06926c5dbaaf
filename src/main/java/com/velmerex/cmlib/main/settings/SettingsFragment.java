/*
 * Shows and edits the water-intake and reminder settings. initLabels fetches the SettingsStore
 * from ImplementationRegistry and loads the string labels, then onViewCreated fills each row from
 * the store. onViewClicked sends a tap on a row to a dialog, a time picker, a switch toggle or a
 * browser intent. Each callback writes the new value back to the store, and the timing changes
 * also ask ReminderScheduler to reschedule. Each row's TextView keeps its raw value in a view tag,
 * which the next dialog reads as its starting value.
 */
package com.velmerex.cmlib.main.settings;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.ui.registry.ImplementationRegistry;
import app.reminder.alert.ReminderScheduler;
import app.drink.notify.ReminderNotifier;
import app.drink.main.AppController;
import app.reminder.settings.SettingsStore;
import app.common.ButterKnifeFragment;
import app.settings.binding.SettingsValueListener;
import app.settings.dialog.ReminderModeDialog;
import app.settings.dialog.ReminderNextTimeDialog;
import app.util.TimeFormatUtils;
import app.util.ColorUtils;

import com.velmerex.cmlib.main.settings.dialog.AdjustIntakeGoalDialog;
import com.velmerex.cmlib.main.settings.dialog.GenderChooseDialog;
import com.velmerex.cmlib.main.settings.dialog.ReminderIntervalChooseDialog;
import com.velmerex.cmlib.main.settings.dialog.UnitChooseDialog;
import com.velmerex.cmlib.main.settings.dialog.WeightInputDialog;

import java.util.Calendar;

/**
 * 设置页面：浏览和修改单位、个人信息、提醒及通知等设置项
 */
public class SettingsFragment extends ButterKnifeFragment {

    /** * 设置项显示：单位、喝水目标、性别、体重、起床&睡眠时间、提醒间隔、提醒方式*/
    public TextView tvUnitValue;
    public TextView tvIntakeGoalValue;
    public TextView tvGenderValue;
    public TextView tvWeightValue;
    public TextView tvWakeupTimeValue;
    public TextView tvSleepTimeValue;
    public TextView tvReminderIntervalValue;
    public TextView tvReminderModeValue;

    /**
     * These labels are filled by initLabels and returned by genderLabel and reminderModeLabel, and
     * they are null until initLabels runs.
     */
    public String reminderModeOffLabel;
    public String reminderModeMuteLabel;
    public String reminderModeAutoLabel;
    public String femaleLabel;
    public String maleLabel;
    public String reminderIntervalFormat;


    public Switch switchFurtherReminderFlag;
    public Switch switchNotificationBarFlag;

    /** * 设置数据持久存储*/
    public SettingsStore userPrefs;

    /**
     * Holds a cached copy of the store's unit flag, where true means kg and ml. Every update
     * method reads it and it is passed into the store setters. Only the unit dialog changes it,
     * and that dialog writes the new value back to the store at the same time.
     */
    public boolean useMetric;
    /**
     * Created with this fragment; registered in onViewCreated and removed in onDestroyView.
     */
    public SettingsStore.SettingsListener prefsListener = new SettingsValueListener(this);

    // 静态入口：刷新喝水目标显示
    public static void applyIntakeGoal(SettingsFragment fragment, float value) {
        fragment.updateIntakeGoalView(value);
    }

    // 静态入口：刷新体重显示
    public static void applyWeight(SettingsFragment fragment, float value) {
        fragment.updateWeightView(value);
    }

    /**
     * Returns null if initLabels has not yet run for this fragment.
     */
    public static SettingsStore getSettingsStore(SettingsFragment fragment) {
        return fragment.userPrefs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 变量初始化（涉及：监听、单位、喝水目标、性别、体重、起床&睡眠时间、提醒间隔时间、提醒模式、额外提醒、通知栏）
        initLabels();
        // This relies on initLabels, called just above, having assigned userPrefs, so swapping the
        // two calls would throw a NullPointerException.
        userPrefs.addListener(prefsListener);
        updateUnitText();
        // If the store returns a fractional goal, the (int) cast drops the fraction first, so
        // 1999.9 reaches the view as 1999.0.
        updateIntakeGoalView((float) (int) userPrefs.getIntakeGoal());
        updateGenderView(userPrefs.getGender());
        updateWeightView(userPrefs.getWeight());

        tvWakeupTimeValue.setText(TimeFormatUtils.formatTime(userPrefs.getWakeupTime()));
        tvSleepTimeValue.setText(TimeFormatUtils.formatTime(userPrefs.getEffectiveSleepTime()));

        // The store keeps the interval in milliseconds, so 1,800,000 / 1000 / 60 gives 30 minutes.
        // Integer division drops any part of a minute, so 90,500 ms shows as 1.
        updateReminderIntervalView((int) (userPrefs.getReminderIntervalMillis() / 1000 / 60));
        updateReminderModeView(userPrefs.getReminderMode());

        switchFurtherReminderFlag.setChecked(userPrefs.isFurtherReminderOn());
        switchNotificationBarFlag.setChecked(userPrefs.isNotificationBarEnabled());

        // 在 process_body_building 进程中，隐藏个人信息、通知栏及其他（隐私政策、服务条款）设置
        String procName = ImplementationRegistry.getInstance().get(AppController.class).getProcessName();
        // The hidden rows stay in the layout and only their visibility changes, so
        // SettingsFragment_ViewBinding still finds and binds them.
        if ("process_body_building".equals(procName)) {
            // 个人信息部分（分割线、标题、性别、体重）：隐藏
            view.findViewById(ViewIds.v_setting_divider_personal).setVisibility(View.GONE);
            view.findViewById(ViewIds.tv_personal_data).setVisibility(View.GONE);
            view.findViewById(ViewIds.lly_gender_container).setVisibility(View.GONE);
            view.findViewById(ViewIds.lly_weight_container).setVisibility(View.GONE);

            // 通知栏布局：隐藏
            view.findViewById(ViewIds.lly_notification_bar_container).setVisibility(View.GONE);

            // 其他部分（分割线、标题、隐私政策、服务条款）：隐藏
            view.findViewById(ViewIds.v_setting_divider_others).setVisibility(View.GONE);
            view.findViewById(ViewIds.tv_others).setVisibility(View.GONE);
            view.findViewById(ViewIds.tv_privacy_policy).setVisibility(View.GONE);
            view.findViewById(ViewIds.tv_terms_of_service).setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // Each branch returns once it has handled its id, so exactly one action runs per tap, and
        // an id that matches no branch does nothing.
        int viewId = view.getId();
        // 单位布局
        if (viewId == ViewIds.lly_unit_container) {
            showUnitDialog();
            return;
        }
        // 喝水目标布局
        if (viewId == ViewIds.lly_intake_goal_container) {
            showIntakeGoalDialog();
            return;
        }
        //性别布局
        if (viewId == ViewIds.lly_gender_container) {
            showGenderDialog();
            return;
        }
        // 体重布局
        if (viewId == ViewIds.lly_weight_container) {
            showWeightDialog();
            return;
        }
        // 起床时间布局
        if (viewId == ViewIds.lly_wakeup_time_container) {
            showWakeupTimePicker();
            return;
        }
        //睡眠时间布局
        if (viewId == ViewIds.lly_sleep_time_container) {
            showSleepTimePicker();
            return;
        }
        // 提醒间隔布局
        if (viewId == ViewIds.lly_reminder_interval_container) {
            showReminderIntervalDialog();
            return;
        }
        // 提醒方式布局
        if (viewId == ViewIds.lly_reminder_mode_container) {
            showReminderModeDialog();
            return;
        }
        // 额外提醒布局
        if (viewId == ViewIds.lly_further_reminder_container) {
            // The new state is the opposite of what the switch currently shows, not of what the
            // store holds, and the store is then set to match.
            boolean isFurtherReminderOn = !switchFurtherReminderFlag.isChecked();
            switchFurtherReminderFlag.setChecked(isFurtherReminderOn);
            userPrefs.setFurtherReminderFlag(isFurtherReminderOn);
            return;
        }
        // 通知栏布局
        if (viewId == ViewIds.lly_notification_bar_container) {
            boolean isNotificationBarOn = !switchNotificationBarFlag.isChecked();
            switchNotificationBarFlag.setChecked(isNotificationBarOn);
            userPrefs.setNotificationBarEnabled(isNotificationBarOn);

            // The notifier is looked up on every tap. Turning the flag on shows the ongoing bar,
            // and turning it off stops the reminder service.
            ReminderNotifier notifier = ImplementationRegistry.getInstance().get(ReminderNotifier.class);
            if (isNotificationBarOn) {
                notifier.showOngoingBar();
            } else {
                notifier.stopReminderService();
            }
            return;
        }
        // 隐私政策
        if (viewId == ViewIds.tv_privacy_policy) {
            openUrl("https://legal.example/");
            return;
        }
        // 服务条款
        if (viewId == ViewIds.tv_terms_of_service) {
            openUrl("https://legal.example/terms-of-service.html");
        }
    }

    @Override
    public void onDestroyView() {
        // This keeps registration balanced with onViewCreated, which adds prefsListener again each
        // time the view is recreated, and it stops the store from calling back into a fragment
        // whose views are being torn down.
        super.onDestroyView();
        // Removes the listener added in onViewCreated, after super.onDestroyView has run.
        userPrefs.removeListener(prefsListener);
    }

    public final void initLabels() {
        // This runs on every onViewCreated, so useMetric and the labels are read afresh whenever
        // the view is rebuilt.
        userPrefs = ImplementationRegistry.getInstance().get(SettingsStore.class);
        useMetric = userPrefs.isUnitFlag();

        Resources resources = getResources();
        femaleLabel = resources.getString(StringIds.female);
        maleLabel = resources.getString(StringIds.male);
        // updateReminderIntervalView passes an int to this string through String.format, so the
        // resource must contain a placeholder that accepts an int.
        reminderIntervalFormat = resources.getString(StringIds.num_value_minutes);
        reminderModeOffLabel = resources.getString(StringIds.reminder_mode_turn_off);
        reminderModeMuteLabel = resources.getString(StringIds.reminder_mode_mute);
        reminderModeAutoLabel = resources.getString(StringIds.reminder_mode_auto);
    }

    // 单位选择界面：配置点击监听、设置
    public final void showUnitDialog() {
        // newInstance may return null, and in that case nothing is shown.
        UnitChooseDialog dialog = UnitChooseDialog.newInstance(getActivity(), useMetric);
        if (dialog != null) {
            dialog.setListener(which -> {
                // -1 is the value of DialogInterface.BUTTON_POSITIVE, so the change applies only
                // when that button is used and the dialog reports that the choice changed.
                if (-1 == which && dialog.isUnitChanged()) {
                    useMetric = dialog.isMetricSelected();
                    updateUnitText();
                    userPrefs.setUnitFlag(useMetric);
                }
            });
            dialog.show();
        }
    }

    // 体重输入界面：配置点击监听、设置
    public final void showWeightDialog() {
        // The tag is set by updateWeightView during onViewCreated. Without it the cast to float
        // unboxes null and throws, so a click must never come before that call.
        float currentWeight = (float) tvWeightValue.getTag(ViewIds.tag_value_kg);
        WeightInputDialog dialog = WeightInputDialog.newInstance(getActivity(), currentWeight, useMetric);
        if (dialog != null) {
            dialog.setListener(which -> {
                if (-1 == which && dialog.isWeightChanged()) {
                    float newWeight = dialog.getWeight();
                    updateWeightView(newWeight);
                    userPrefs.setWeight(newWeight, useMetric);
                }
            });
            dialog.show();
        }
    }

    // 喝水目标调整：配置点击监听、设置
    public final void showIntakeGoalDialog() {
        float currentIntakeGoal = (float) tvIntakeGoalValue.getTag(ViewIds.tag_value_ml);
        // The store's default goal goes in alongside the current raw ml value from the tag.
        AdjustIntakeGoalDialog dialog = AdjustIntakeGoalDialog.newInstance(getActivity(), currentIntakeGoal, userPrefs.getDefaultIntakeGoal(), useMetric);
        if (dialog != null) {
            dialog.setListener(which -> {
                if (-1 == which && dialog.isIntakeGoalChanged()) {
                    float newIntakeGoal = dialog.getIntakeGoal();
                    // Only the store is written here, and unlike the other dialogs this one does
                    // not call updateIntakeGoalView itself.
                    userPrefs.setIntakeGoal(newIntakeGoal, useMetric);
                }
            });
            dialog.show();
        }
    }

    // 性别选择：点击监听 & 界面更新
    public final void showGenderDialog() {
        int currentGender = (int) tvGenderValue.getTag(ViewIds.tag_value_gender);
        GenderChooseDialog dialog = GenderChooseDialog.newInstance(getActivity(), currentGender);
        if (dialog != null) {
            dialog.setListener(which -> {
                if (-1 == which && dialog.isGenderChanged()) {
                    int newGender = dialog.getSelectedGender();
                    updateGenderView(newGender);
                    // useMetric is passed to the store along with the gender code.
                    userPrefs.setGender(newGender, useMetric);
                }
            });
            dialog.show();
        }
    }

    /** * 提醒间隔： 配置点击监听、数据设置、处理值变化*/
    public final void showReminderIntervalDialog() {
        // The minutes come from the tag set by updateReminderIntervalView, for example 30 after
        // onViewCreated converts 1,800,000 ms.
        int currentMinutes = (int) tvReminderIntervalValue.getTag(ViewIds.tag_value_minutes);
        ReminderIntervalChooseDialog dialog = ReminderIntervalChooseDialog.newInstance(getActivity(), currentMinutes);
        if (dialog != null) {
            dialog.setListener(which -> {
                if (-1 == which && dialog.isIntervalChanged()) {
                    int newMinutes = dialog.getSelectedInterval();
                    updateReminderIntervalView(newMinutes);
                    userPrefs.setReminderInterval(newMinutes);
                    // The store is written before every reminder is rescheduled. The follow-up
                    // dialog casts getActivity() to AppCompatActivity, so the host activity must
                    // be one.
                    ImplementationRegistry.getInstance().get(ReminderScheduler.class).scheduleAll();
                    // 设置完成后弹出提示窗口
                    new ReminderNextTimeDialog((AppCompatActivity) getActivity()).show();
                }
            });
            dialog.show();
        }
    }

    /** * 提醒方式： 配置点击监听、数据设置、处理值变化*/
    public final void showReminderModeDialog() {
        int currentMode = (int) tvReminderModeValue.getTag(ViewIds.tag_value_mode);
        ReminderModeDialog dialog = ReminderModeDialog.show(getActivity(), currentMode);
        if (dialog != null) {
            dialog.setListener(which -> {
                if (-1 == which && dialog.isModeChanged()) {
                    int newMode = dialog.getCurrentMode();
                    updateReminderModeView(newMode);
                    // This path calls only scheduleAlarm("drink"), whereas the interval and time
                    // changes call scheduleAll.
                    userPrefs.setReminderMode(newMode);
                    // 提醒：重新安排
                    ImplementationRegistry.getInstance().get(ReminderScheduler.class).scheduleAlarm("drink");
                }
            });
            dialog.show();
        }
    }

    /** * 起床时间：时间选择、处理值变化*/
    public final void showWakeupTimePicker() {
        TimePickerDialog.OnTimeSetListener listener = (view, hourOfDay, minute) -> {
            // The row text is built from hour and minute, while the store receives the time of day
            // as milliseconds from timeOfDayMillis.
            String text = TimeFormatUtils.formatHourMinute(hourOfDay, minute);
            tvWakeupTimeValue.setText(text);
            userPrefs.setWakeupTime(TimeFormatUtils.timeOfDayMillis(hourOfDay,minute));
            ImplementationRegistry.getInstance().get(ReminderScheduler.class).scheduleAll();
        };

        // The picker opens at the current clock time rather than the stored wake-up time, and the
        // final true selects 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(getContext(), StyleIds.AppTheme_BlueDialog, listener,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                true);
        dialog.show();
    }

    /** * 睡眠时间：时间选择、处理值变化*/
    public final void showSleepTimePicker() {
        TimePickerDialog.OnTimeSetListener listener = (view, hourOfDay, minute) -> {
            // This works the same way as the wake-up picker: it shows the formatted time, stores
            // the milliseconds, then reschedules every reminder.
            String formattedTime = TimeFormatUtils.formatHourMinute(hourOfDay, minute);
            tvSleepTimeValue.setText(formattedTime);
            userPrefs.setSleepTime(TimeFormatUtils.timeOfDayMillis(hourOfDay, minute));
            ImplementationRegistry.getInstance().get(ReminderScheduler.class).scheduleAll();
        };
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), StyleIds.AppTheme_BlueDialog, listener,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                true);
        timePickerDialog.show();
    }

    public final void openUrl(String url) {
        // Any failure, such as no app that can handle ACTION_VIEW, is caught and printed, so the
        // tap has no other effect.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String genderLabel(int gender) {
        // Code 2 maps to male and code 1 to female, and any other code returns null, which is what
        // the TextView receives.
        if (gender == 2) {
            return maleLabel;
        }
        if (gender == 1) {
            return femaleLabel;
        }
        return null;
    }

    public final String reminderModeLabel(int mode) {
        // Codes 1, 2 and 3 map to off, mute and auto, and any other code returns null.
        if (mode == 1) {
            return reminderModeOffLabel;
        }
        if (mode == 2) {
            return reminderModeMuteLabel;
        }
        if (mode == 3) {
            return reminderModeAutoLabel;
        }
        return null;
    }

    public final void updateUnitText() {
        // This produces "kg, ml" when useMetric is true and "lbs, fl oz" when it is false.
        String weightUnit = useMetric ? "kg" : "lbs";
        String volumeUnit = useMetric ? "ml" : "fl oz";
        tvUnitValue.setText(String.format("%s, %s", weightUnit, volumeUnit));
    }

    public final void updateIntakeGoalView(float value) {
        float goalValue = value;
        // The text is rounded but the tag below keeps the raw ml value. For example, a metric
        // value of 1999.6 rounds to 2000 and shows as "2000 ml", while the imperial path rounds
        // the result of mlToOz instead.
        if (!useMetric) {
            goalValue = (float) Math.round(ColorUtils.mlToOz(value));
        } else {
            goalValue = (float) Math.round(value);
        }
        String unit = useMetric ? "ml" : "fl oz";
        tvIntakeGoalValue.setText(String.format("%s %s", String.valueOf((int) goalValue), unit));
        // The tag always holds the unrounded ml value whatever the current unit, so
        // showIntakeGoalDialog reads metric input, stored as a boxed Float.
        tvIntakeGoalValue.setTag(ViewIds.tag_value_ml, value);
    }

    public final void updateGenderView(int gender) {
        tvGenderValue.setText(genderLabel(gender));
        tvGenderValue.setTag(ViewIds.tag_value_gender, gender);
    }

    public final void updateWeightView(float value) {
        float weightValue = value;
        if (!useMetric) {
            // This mirrors the intake goal: a metric 70.4 shows as "70 kg" while the tag keeps
            // 70.4. With useMetric off, the value from kgToLb is rounded and shown with "lbs", but
            // the tag is still the raw value.
            weightValue = (float) Math.round(ColorUtils.kgToLb(value));
        } else {
            weightValue = (float) Math.round(value);
        }
        String unit = useMetric ? "kg" : "lbs";
        String formattedText = String.format("%s %s", String.valueOf((int) weightValue), unit);
        tvWeightValue.setText(formattedText);
        tvWeightValue.setTag(ViewIds.tag_value_kg, value);
    }

    public final void updateReminderIntervalView(int minutes) {
        String format = reminderIntervalFormat;
        tvReminderIntervalValue.setText(String.format(format, minutes));
        // The tag stores the int minutes that showReminderIntervalDialog casts back with (int).
        tvReminderIntervalValue.setTag(ViewIds.tag_value_minutes, minutes);
    }

    public final void updateReminderModeView(int mode) {
        tvReminderModeValue.setText(reminderModeLabel(mode));
        // The mode code is kept as a tag, so showReminderModeDialog reopens with the last shown
        // mode even when reminderModeLabel returned null.
        tvReminderModeValue.setTag(ViewIds.tag_value_mode, mode);
    }

}
