/*
 * Fills a PlanFragment.ViewHolder with the day label, progress icon and root layout of one plan
 * row. The constructor looks each one up in the row view. unbind() then clears them, and it can
 * run only once.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class PlanFragment$ViewHolder_ViewBinding implements Unbinder {
  public PlanFragment.ViewHolder target;

  public PlanFragment$ViewHolder_ViewBinding(PlanFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLinearLayout'", LinearLayout.class);
  }

  // clears the bound views
  @Override
  public void unbind() {
    PlanFragment.ViewHolder target = this.target;
    // A second unbind() throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.ivProgress = null;
    target.mLinearLayout = null;
  }
}
