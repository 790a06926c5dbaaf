/*
 * Looks up the four views of ChangeHeight2Dialog (the wheel, the two unit labels and the
 * centimetre row) and assigns them to the dialog. Each lookup throws if its id is absent or has
 * another type. unbind nulls all four and works only once.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelHeightView;
import com.wood.app.women.workout.fitness.R;

public class ChangeHeight2Dialog_ViewBinding implements Unbinder {
    public ChangeHeight2Dialog target;

    public ChangeHeight2Dialog_ViewBinding(ChangeHeight2Dialog target, View source) {
        this.target = target;

        // The height wheel is found under the id wheel_change_period.
        target.mWheelHeightView = Utils.findRequiredViewAsType(source,R.id.wheel_change_period, "field 'mWheelHeightView'", WheelHeightView.class);
        target.tvIntegerUnit =  Utils.findRequiredViewAsType(source, R.id.tv_integer_unit, "field 'tvIntegerUnit'", TextView.class);
        target.tvDeciUnit =  Utils.findRequiredViewAsType(source,R.id.tv_deci_unit, "field 'tvDeciUnit'", TextView.class);
        target.llCmUnit =  Utils.findRequiredViewAsType(source,R.id.ll_cm_unit, "field 'llCmUnit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Because target is cleared before the fields, any second unbind throws.
        ChangeHeight2Dialog target = this.target;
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
