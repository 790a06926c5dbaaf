/*
 * Binds ReminderWorkoutDialog's seven view fields from the passed view by id and attaches a
 * WorkoutDialogClickListener, given both this binding and the dialog, to the iv_close view. Each
 * lookup throws when its id is missing from that view. The close view is not stored on the dialog,
 * only in closeView here. unbind clears the seven fields and detaches and drops the close
 * listener. It throws on a second call because activity is nulled first.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.WorkoutDialogClickListener;

import com.health.xtoolbodybuilding.main.view.RatingBar;
import com.wood.app.women.workout.fitness.R;

public class ReminderWorkoutDialog_ViewBinding implements Unbinder {
    public ReminderWorkoutDialog activity;

    /**
     * Held so unbind can detach the close listener, since the dialog has no field for this view.
     */
    public View closeView;

    public ReminderWorkoutDialog_ViewBinding(ReminderWorkoutDialog workoutDialog, View view) {
        this.activity = workoutDialog;
        workoutDialog.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        workoutDialog.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        workoutDialog.rbPlanLevel = Utils.findRequiredViewAsType(view, R.id.rb_plan_level, "field 'rbPlanLevel'", RatingBar.class);
        workoutDialog.tvSubtitle = Utils.findRequiredViewAsType(view, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        workoutDialog.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        workoutDialog.flAd = Utils.findRequiredViewAsType(view, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
        workoutDialog.tvStart = Utils.findRequiredViewAsType(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        // The description names only the method, because iv_close has no matching field on the
        // dialog.
        View closeButton = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
        closeView = closeButton;
        closeButton.setOnClickListener(new WorkoutDialogClickListener(ReminderWorkoutDialog_ViewBinding.this, workoutDialog));
    }

    @Override
    public void unbind() {
        ReminderWorkoutDialog dialog = this.activity;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling activity before the views marks the binding as cleared, so a repeated unbind
            // throws above instead of touching the dialog again.
            this.activity = null;
            dialog.ivBg = null;
            dialog.tvTitle = null;
            dialog.rbPlanLevel = null;
            dialog.tvSubtitle = null;
            dialog.tvContent = null;
            dialog.flAd = null;
            dialog.tvStart = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
        }
    }
}
