/*
 * Wires AdjustIntakeGoalDialog's four views and the reset view's click listener after the base
 * binding runs, and reverses both in unbind.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import app.res.ViewIds;
import app.settings.dialog.AdjustIntakeGoalClickListener;
import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;
import com.velmerex.cmlib.main.views.IntakeSeekBar;

/**
 * Looks up the dialog's views in source and assigns them to its fields; unbind() undoes this.
 */
public class AdjustIntakeGoalDialog_ViewBinding extends BaseDialog_ViewBinding {
  public AdjustIntakeGoalDialog target;

  /**
   * Kept so unbind can detach the click listener from the reset view.
   */
  public View view;

  public AdjustIntakeGoalDialog_ViewBinding(AdjustIntakeGoalDialog target, View source) {
    super(target, source);

    this.target = target;

    target.tvAdjustIntakeGoalValue = Utils.findRequiredViewAsType(source, ViewIds.tv_adjust_intake_goal_value, "field 'tvAdjustIntakeGoalValue'", TextView.class);
    target.tvAdjustIntakeGoalUnit = Utils.findRequiredViewAsType(source, ViewIds.tv_adjust_intake_goal_unit, "field 'tvAdjustIntakeGoalUnit'", TextView.class);
    target.llyAdjustIntakeGoal = Utils.findRequiredViewAsType(source, ViewIds.lly_adjust_intake_goal, "field 'llyAdjustIntakeGoal'", LinearLayout.class);
    target.seekBarAdjustIntake = Utils.findRequiredViewAsType(source, ViewIds.seek_bar_adjust_intake, "field 'seekBarAdjustIntake'", IntakeSeekBar.class);
    // The reset view is not stored on the dialog, and its listener is built with both this binding
    // and the dialog.
    view = Utils.findRequiredView(source, ViewIds.iv_reset_recommend, "method 'onViewClicked'");
    view.setOnClickListener(new AdjustIntakeGoalClickListener(this, target));
  }

  @Override
  public void unbind() {
    AdjustIntakeGoalDialog target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdjustIntakeGoalValue = null;
    target.tvAdjustIntakeGoalUnit = null;
    target.llyAdjustIntakeGoal = null;
    target.seekBarAdjustIntake = null;

    view.setOnClickListener(null);
    view = null;

    // Base cleanup runs last, after this class's own references are cleared.
    super.unbind();
  }
}
