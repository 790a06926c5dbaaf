/*
 * Looks up ChangeHeightDialog's wheel, its two caption views and the centimetre row, and stores
 * them in the dialog. A missing id or a wrong view type throws. unbind nulls all four, and after
 * that target is null, so it cannot run again.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelHeightView;
import com.wood.app.women.workout.fitness.R;

public class ChangeHeightDialog_ViewBinding implements Unbinder {
    public ChangeHeightDialog target;

    public ChangeHeightDialog_ViewBinding(ChangeHeightDialog target, View source) {
        this.target = target;

        // The height wheel is found under the id wheel_change_period.
        target.mWheelHeightView = Utils.findRequiredViewAsType(source,R.id.wheel_change_period, "field 'mWheelHeightView'", WheelHeightView.class);
        target.tvIntegerUnit =  Utils.findRequiredViewAsType(source, R.id.tv_integer_unit, "field 'tvIntegerUnit'", TextView.class);
        target.tvDeciUnit =  Utils.findRequiredViewAsType(source,R.id.tv_deci_unit, "field 'tvDeciUnit'", TextView.class);
        target.llCmUnit =  Utils.findRequiredViewAsType(source,R.id.ll_cm_unit, "field 'llCmUnit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means the bindings are already cleared, so a repeat call throws.
        ChangeHeightDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWheelHeightView = null;
        target.tvIntegerUnit = null;
        target.tvDeciUnit = null;
        target.llCmUnit = null;
    }
}
