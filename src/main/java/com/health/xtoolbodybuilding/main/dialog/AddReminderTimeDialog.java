/*
 * Shows a reminder-time picker that the user cannot dismiss by cancelling, and reports the choice
 * through click listeners. The constructor stores the option list and calls setupView. setupView
 * inflates the layout, binds views through ButterKnife (which fills wheelSelectTime and routes
 * both buttons to onViewClicked), and then positions the wheel from an "hour:minute" hint and a
 * start option. Callers set a continue listener and read getSelectedTime or getSelectedPosition
 * inside it, before the dialog closes.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.dialog.ui.PercentWidthDialog;
import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelReminderView;
import com.wood.app.women.workout.fitness.R;

import util.UnitConverter;

import java.util.List;

public class AddReminderTimeDialog extends PercentWidthDialog {
    public WheelReminderView wheelSelectTime;
    public FragmentActivity activity2;
    public List<String> reminderTimes;
    public View.OnClickListener continueListener;
    public View.OnClickListener cancelListener;

    public AddReminderTimeDialog(AppCompatActivity activity, String hint, List<String> reminderTimes, String startTime) {
        super(activity);
        this.activity2 = activity;
        this.reminderTimes = reminderTimes;
        setupView(activity, hint, reminderTimes, startTime);
    }

    public void setContinueListener(View.OnClickListener continueListener) {
        this.continueListener = continueListener;
    }

    public String getSelectedTime() {
        return wheelSelectTime.getSelectTime();
    }

    public int getSelectedPosition() {
        return wheelSelectTime.getSelectedTitlePosition();
    }

    /**
     * Each button first runs its listener, if one is set, and then dismisses, so a listener can
     * still read the wheel's selection.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.tv_continue:
                if (continueListener != null) {
                    continueListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public final void setupView(Context context, String hint, List<String> secondTiming, String startTime) {
        View view = View.inflate(context, R.layout.view_select_reminder_time, null);
        setContentView(view);
        // Binding must come before any use of wheelSelectTime, because this call assigns it.
        ButterKnife.bind(this, view);
        // "hour:minute"
        String[] reminderTiming = hint.split(":");
        // Becomes the index of the last list entry equal to startTime, e.g. startTime matching
        // only entry 2 gives 2; it stays 0 when startTime is null, empty or unmatched.
        int startPosition = 0;
        if (!TextUtils.isEmpty(startTime)) {
            for (int i = 0; i < secondTiming.size(); i++) {
                if (startTime.equals(secondTiming.get(i))) {
                    startPosition = i;
                }
            }
        }
        // The wheel is positioned only when the hint has exactly two parts and the list is
        // non-empty, e.g. " 07 : 30 " becomes 7 and 30; non-numeric parts make parseInt throw.
        if (reminderTiming.length == 2 && secondTiming != null && secondTiming.size() > 0) {
            wheelSelectTime.setSelection(Integer.parseInt(UnitConverter.normalizeDigits(reminderTiming[0].trim())),Integer.parseInt(UnitConverter.normalizeDigits(reminderTiming[1].trim())), secondTiming, startPosition);
        }
        // The back key and outside touches cannot close the dialog, so only the two buttons end
        // it.
        setCancelable(false);
    }
}
