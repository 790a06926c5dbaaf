/*
 * Assigns ChangeNameDialog's counter text and edit field from the layout. A lookup throws if an id
 * is absent or has the wrong type. unbind nulls both fields and throws if it is called twice.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class ChangeNameDialog_ViewBinding implements Unbinder {
    public ChangeNameDialog target;

    public ChangeNameDialog_ViewBinding(ChangeNameDialog target, View source) {
        this.target = target;

        target.mNameNum = Utils.findRequiredViewAsType(source,R.id.tv_name_num, "field 'mNameNum'", TextView.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source,R.id.et_name_edit, "field 'mNameEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeat call fail.
        ChangeNameDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNameNum = null;
        target.mNameEdit = null;
    }
}
