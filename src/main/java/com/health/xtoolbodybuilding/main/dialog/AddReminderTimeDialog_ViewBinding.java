/*
 * Connects AddReminderTimeDialog to its inflated layout. The constructor stores the wheel in the
 * dialog and routes clicks on the cancel and continue views to onViewClicked. The find calls throw
 * if an id is missing or has the wrong type. unbind detaches the listeners and clears the
 * references, and it may run only once.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelReminderView;
import com.wood.app.women.workout.fitness.R;

public class AddReminderTimeDialog_ViewBinding implements Unbinder {
    public AddReminderTimeDialog target;

    /**
     * Kept so that unbind can remove the click listeners it attached.
     */
    public View cancelView;
    public View continueView;

    public AddReminderTimeDialog_ViewBinding(final AddReminderTimeDialog target, View source) {
        this.target = target;

        View view;
        target.wheelSelectTime = Utils.findRequiredViewAsType(source, R.id.wheel_select_time, "field 'wheelSelectTime'", WheelReminderView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        cancelView = view;
        // The debouncing listener suppresses rapid repeated clicks, so onViewClicked is not run
        // twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_continue, "method 'onViewClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        AddReminderTimeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wheelSelectTime = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
