/*
 * Binds the day label, progress image and root layout of a TrainingFragment.ViewHolder from a row
 * view. Every lookup is required and type-checked, so a row missing tv_day, iv_progress or ll_root
 * fails during construction and leaves only the earlier fields set.
 */
package com.health.xtoolbodybuilding.main.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

/**
 * Fills the ViewHolder's three views by id from source; unbind() nulls them again and may run only
 * once.
 */
public class TrainingFragment$ViewHolder_ViewBinding implements Unbinder {
  public TrainingFragment.ViewHolder target;

  public TrainingFragment$ViewHolder_ViewBinding(TrainingFragment.ViewHolder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    // ll_root is the row's root container and is stored as mLinearLayout.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.ivProgress = null;
    target.mLinearLayout = null;
  }
}
