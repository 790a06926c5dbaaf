/*
 * Lets the user pick a reminder interval of 30, 45, 60 or 90 minutes. onContentReady builds the
 * four radio buttons at run time, labels each with its minutes plus a localized suffix, stores the
 * minutes in a tag and checks the one equal to intervalMinutes. getSelectedInterval reads the tag
 * of the checked button, and isIntervalChanged compares it with the starting value.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog;

public class ReminderIntervalChooseDialog extends BaseDialog {
    public RadioGroup rgpReminderIntervalChoose;
    /**
     * If this is not 30, 45, 60 or 90 (for example 120), no button starts checked and
     * getSelectedInterval fails until the user picks one.
     */
    public int intervalMinutes = 60; // Minutes

    public ReminderIntervalChooseDialog(AppCompatActivity activity) {
        super(activity);
    }

    public final ReminderIntervalChooseDialog setInterval(int interval) {
        this.intervalMinutes = interval;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_reminder_interval_choose;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.reminder_interval);
    }

    public int getSelectedInterval() {
        RadioButton rbtnSelected = rgpReminderIntervalChoose.findViewById(rgpReminderIntervalChoose.getCheckedRadioButtonId());
        return (int) rbtnSelected.getTag(ViewIds.tag_value_minutes);
    }

    public boolean isIntervalChanged() {
        return intervalMinutes != getSelectedInterval();
    }

    @Override
    public void onContentReady(View contentView) {
        String minStr = activity.getString(StringIds.minutes);
        int minutes;
        LayoutInflater inflater = LayoutInflater.from(contentView.getContext());
        // Buttons are appended to whatever the group already holds, so this must run once per
        // dialog.
        for (int i = 0; i < 4; i++) {
            // Inflated with attachToRoot false so the group's layout params apply, then added
            // explicitly at the end of the loop.
            RadioButton rbtnItem = (RadioButton) inflater.inflate(LayoutIds.item_radio_button, rgpReminderIntervalChoose, false);
            // Ids 1 to 4 are unique within the group, which RadioGroup needs to track the checked
            // button.
            rbtnItem.setId(i + 1);
            switch (i) {
                case 0:
                    minutes = 30;
                    break;
                case 1:
                    minutes = 45;
                    break;
                case 2:
                    minutes = 60;
                    break;
                case 3:
                    minutes = 90;
                    break;
                default:
                    minutes = 0;
                    break;
            }
            rbtnItem.setText(String.valueOf(minutes));
            // For example, the label becomes "45" followed by the minutes string.
            rbtnItem.append(minStr);
            rbtnItem.setTag(ViewIds.tag_value_minutes, minutes);
            if (intervalMinutes == minutes) {
                rbtnItem.setChecked(true);
            }
            rgpReminderIntervalChoose.addView(rbtnItem);
        }
    }

    public static ReminderIntervalChooseDialog newInstance(Activity activity, int intervalMinutes) {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof AppCompatActivity) {
                ReminderIntervalChooseDialog instance = new ReminderIntervalChooseDialog((AppCompatActivity) activity);
                instance.setInterval(intervalMinutes);
                return instance;
            }
        }
        return null;
    }

}
