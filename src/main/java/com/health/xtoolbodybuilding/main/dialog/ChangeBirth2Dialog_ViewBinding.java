/*
 * Assigns ChangeBirth2Dialog's wheel from the inflated layout and throws if the id is missing or
 * is not a WheelMonthDayDateView. unbind clears the field.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelMonthDayDateView;
import com.wood.app.women.workout.fitness.R;

public class ChangeBirth2Dialog_ViewBinding implements Unbinder {
    public ChangeBirth2Dialog target;

    public ChangeBirth2Dialog_ViewBinding(ChangeBirth2Dialog target, View source) {
        this.target = target;

        target.wheelChangePeriod = Utils.findRequiredViewAsType(source,R.id.wheel_change_period, "field 'wheelChangePeriod'", WheelMonthDayDateView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any second unbind throw.
        ChangeBirth2Dialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wheelChangePeriod = null;
    }
}
