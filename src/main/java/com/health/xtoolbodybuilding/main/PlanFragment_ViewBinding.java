/*
 * Binds PlanFragment's five view fields to views of its layout found under the source view. Each
 * lookup throws if the id is missing or the view has another type. onViewCreated reads
 * llGuideDrink, ivDrinkClose, tvPlanTitle and recyclerView, so this binding has to exist before
 * that runs. unbind() nulls the fields and can run only once.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.XViewPager;
import com.wood.app.women.workout.fitness.R;

public class PlanFragment_ViewBinding implements Unbinder {
  public PlanFragment target;

  public PlanFragment_ViewBinding(PlanFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", XViewPager.class);
    target.ivDrinkClose = Utils.findRequiredViewAsType(source, R.id.iv_drink_close, "field 'ivDrinkClose'", ImageView.class);
    target.llGuideDrink = Utils.findRequiredViewAsType(source, R.id.ll_guide_drink, "field 'llGuideDrink'", LinearLayout.class);
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  // clears the bound views
  @Override
  public void unbind() {
    PlanFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null from here on, so touching them after unbinding fails.
    target.viewPager = null;
    target.ivDrinkClose = null;
    target.llGuideDrink = null;
    target.tvPlanTitle = null;
    target.recyclerView = null;
  }
}
