/*
 * Connects a SettingsFragment to its inflated layout. The constructor finds eight value TextViews
 * and two Switches and writes them straight into the fragment's public fields, then finds twelve
 * tappable rows and gives each its own listener object, built from this binding and the fragment.
 * Every lookup uses the required form, so the layout must contain each id even when the fragment
 * later hides some rows. unbind undoes all of this once and throws if it is called again.
 */
package com.velmerex.cmlib.main.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;
import app.settings.binding.SettingsClickListener1;
import app.settings.binding.SettingsClickListener10;
import app.settings.binding.SettingsClickListener11;
import app.settings.binding.SettingsClickListener12;
import app.settings.binding.SettingsClickListener2;
import app.settings.binding.SettingsClickListener3;
import app.settings.binding.SettingsClickListener4;
import app.settings.binding.SettingsClickListener5;
import app.settings.binding.SettingsClickListener6;
import app.settings.binding.SettingsClickListener7;
import app.settings.binding.SettingsClickListener8;
import app.settings.binding.SettingsClickListener9;

/**
 * Settings UI binding.
 */
public class SettingsFragment_ViewBinding implements Unbinder {

  /**
   * Holds the fragment until unbind, which sets this field to null so that a second unbind can be
   * detected.
   */
  public SettingsFragment target;

  /**
   * The binding keeps these row references only so that unbind can detach their click listeners.
   */
  public View unitContainer; // 单位布局
  public View intakeGoalContainer; // 喝水目标布局
  public View genderContainer; // 性别布局
  public View weightContainer; // 体重布局

  public View wakeupTimeContainer; // 起床时间布局
  public View sleepTimeContainer; // 睡眠时间布局
  public View reminderIntervalContainer; // 提醒间隔布局
  public View reminderModeContainer; // 提醒方式布局

  public View furtherReminderContainer; // 额外提醒布局
  public View notificationBarContainer; // 通知栏布局

  public View privacyPolicyView; // 隐私政策
  public View termsOfServiceView; // 服务条款


  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
    // message, if the id is missing or has the wrong type.
    target.tvUnitValue = Utils.findRequiredViewAsType(source, ViewIds.tv_unit_value, "field 'tvUnitValue'", TextView.class);
    target.tvIntakeGoalValue = Utils.findRequiredViewAsType(source, ViewIds.tv_intake_goal_value, "field 'tvIntakeGoalValue'", TextView.class);
    target.tvGenderValue = Utils.findRequiredViewAsType(source, ViewIds.tv_gender_value, "field 'tvGenderValue'", TextView.class);
    target.tvWeightValue = Utils.findRequiredViewAsType(source, ViewIds.tv_weight_value, "field 'tvWeightValue'", TextView.class);

    target.tvWakeupTimeValue = Utils.findRequiredViewAsType(source, ViewIds.tv_wakeup_time_value, "field 'tvWakeupTimeValue'", TextView.class);
    target.tvSleepTimeValue = Utils.findRequiredViewAsType(source, ViewIds.tv_sleep_time_value, "field 'tvSleepTimeValue'", TextView.class);
    target.tvReminderIntervalValue = Utils.findRequiredViewAsType(source, ViewIds.tv_reminder_interval_value, "field 'tvReminderIntervalValue'", TextView.class);
    target.tvReminderModeValue = Utils.findRequiredViewAsType(source, ViewIds.tv_reminder_mode_value, "field 'tvReminderModeValue'", TextView.class);

    target.switchFurtherReminderFlag = Utils.findRequiredViewAsType(source, ViewIds.switch_further_reminder_flag, "field 'switchFurtherReminderFlag'", Switch.class);
    target.switchNotificationBarFlag = Utils.findRequiredViewAsType(source, ViewIds.switch_notification_bar_flag, "field 'switchNotificationBarFlag'", Switch.class);


    // The quoted "method 'onViewClicked'" text appears only in the error message when the view
    // cannot be found.
    unitContainer = Utils.findRequiredView(source, ViewIds.lly_unit_container, "method 'onViewClicked'");
    // The listener class numbers do not follow view order: this unit row uses 4, the rows run
    // through 12 for the further-reminder row, and the notification bar, privacy and terms rows
    // use 1, 2 and 3.
    unitContainer.setOnClickListener(new SettingsClickListener4(this, target));

    intakeGoalContainer = Utils.findRequiredView(source, ViewIds.lly_intake_goal_container, "method 'onViewClicked'");
    intakeGoalContainer.setOnClickListener(new SettingsClickListener5(this, target));

    genderContainer = Utils.findRequiredView(source, ViewIds.lly_gender_container, "method 'onViewClicked'");
    genderContainer.setOnClickListener(new SettingsClickListener6(this, target));

    weightContainer = Utils.findRequiredView(source, ViewIds.lly_weight_container, "method 'onViewClicked'");
    weightContainer.setOnClickListener(new SettingsClickListener7(this, target));

    wakeupTimeContainer = Utils.findRequiredView(source, ViewIds.lly_wakeup_time_container, "method 'onViewClicked'");
    wakeupTimeContainer.setOnClickListener(new SettingsClickListener8(this, target));

    sleepTimeContainer = Utils.findRequiredView(source, ViewIds.lly_sleep_time_container, "method 'onViewClicked'");
    sleepTimeContainer.setOnClickListener(new SettingsClickListener9(this, target));

    reminderIntervalContainer = Utils.findRequiredView(source, ViewIds.lly_reminder_interval_container, "method 'onViewClicked'");
    reminderIntervalContainer.setOnClickListener(new SettingsClickListener10(this, target));

    reminderModeContainer = Utils.findRequiredView(source, ViewIds.lly_reminder_mode_container, "method 'onViewClicked'");
    reminderModeContainer.setOnClickListener(new SettingsClickListener11(this, target));

    furtherReminderContainer = Utils.findRequiredView(source, ViewIds.lly_further_reminder_container, "method 'onViewClicked'");
    furtherReminderContainer.setOnClickListener(new SettingsClickListener12(this, target));

    notificationBarContainer = Utils.findRequiredView(source, ViewIds.lly_notification_bar_container, "method 'onViewClicked'");
    notificationBarContainer.setOnClickListener(new SettingsClickListener1(this, target));

    privacyPolicyView = Utils.findRequiredView(source, ViewIds.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView.setOnClickListener(new SettingsClickListener2(this, target));

    termsOfServiceView = Utils.findRequiredView(source, ViewIds.tv_terms_of_service, "method 'onViewClicked'");
    termsOfServiceView.setOnClickListener(new SettingsClickListener3(this, target));
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call throws, because this.target is cleared on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a layout that is being torn
    // down, and any fragment code that touches them afterwards gets a NullPointerException.
    target.tvUnitValue = null;
    target.tvIntakeGoalValue = null;
    target.tvGenderValue = null;
    target.tvWeightValue = null;

    target.tvWakeupTimeValue = null;
    target.tvSleepTimeValue = null;
    target.tvReminderIntervalValue = null;
    target.tvReminderModeValue = null;

    target.switchFurtherReminderFlag = null;
    target.switchNotificationBarFlag = null;

    // Each row's listener is removed before its field is cleared, so the views no longer hold
    // listener objects that refer to this binding and the fragment.
    unitContainer.setOnClickListener(null);
    unitContainer = null;
    intakeGoalContainer.setOnClickListener(null);
    intakeGoalContainer = null;
    genderContainer.setOnClickListener(null);
    genderContainer = null;
    weightContainer.setOnClickListener(null);
    weightContainer = null;

    wakeupTimeContainer.setOnClickListener(null);
    wakeupTimeContainer = null;
    sleepTimeContainer.setOnClickListener(null);
    sleepTimeContainer = null;
    reminderIntervalContainer.setOnClickListener(null);
    reminderIntervalContainer = null;
    reminderModeContainer.setOnClickListener(null);
    reminderModeContainer = null;

    furtherReminderContainer.setOnClickListener(null);
    furtherReminderContainer = null;
    notificationBarContainer.setOnClickListener(null);
    notificationBarContainer = null;

    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsOfServiceView.setOnClickListener(null);
    termsOfServiceView = null;

  }
}
