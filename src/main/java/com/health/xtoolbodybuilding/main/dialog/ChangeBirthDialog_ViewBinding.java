/*
 * Looks up ChangeBirthDialog's month-day date wheel in the source view and assigns it to the
 * dialog, throwing when the id is absent or has another type. unbind sets it back to null.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelMonthDayDateView;
import com.wood.app.women.workout.fitness.R;

public class ChangeBirthDialog_ViewBinding implements Unbinder {
    public ChangeBirthDialog target;

    public ChangeBirthDialog_ViewBinding(ChangeBirthDialog target, View source) {
        this.target = target;

        target.wheelChangePeriod = Utils.findRequiredViewAsType(source,R.id.wheel_change_period, "field 'wheelChangePeriod'", WheelMonthDayDateView.class);
    }

    @Override
    public void unbind() {
        // After the first unbind target is null, so a repeat call fails with
        // IllegalStateException.
        ChangeBirthDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wheelChangePeriod = null;
    }
}
