/*
 * Assigns ReminderDailyActivity's toolbar and switch from the passed view by id, and throws if
 * either id is absent. unbind nulls both fields and the activity reference. There is no click
 * listener to clear, and a second unbind throws IllegalStateException because activity is already
 * null.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.wood.app.women.workout.fitness.R;

public class ReminderDailyActivity_ViewBinding implements Unbinder {
    public ReminderDailyActivity activity;

    public ReminderDailyActivity_ViewBinding(ReminderDailyActivity activity, View view) {
        this.activity = activity;
        activity.reminderToolbar = Utils.findRequiredViewAsType(view, R.id.reminder_toolbar, "field 'reminderToolbar'", MyToolbar.class);
        activity.dailySwitch = Utils.findRequiredViewAsType(view, R.id.daily_switch, "field 'dailySwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        ReminderDailyActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.reminderToolbar = null;
        activity.dailySwitch = null;
    }
}
