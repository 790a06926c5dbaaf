/*
 * Binds the year, month and day wheel fields of a WheelMonthDayDateView to views found by id in
 * the inflated layout. unbind() nulls them and allows only one call.
 */
package com.health.xtoolbodybuilding.main.view.wheelview;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class WheelMonthDayDateView_ViewBinding implements Unbinder{

  public WheelMonthDayDateView target;

  public WheelMonthDayDateView_ViewBinding(WheelMonthDayDateView target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to WheelView.
    target.wheelViewYear = Utils.findOptionalViewAsType(source, R.id.wheel_view_years, "field 'wheelViewYear'", WheelView.class);
    target.wheelViewMonth = Utils.findOptionalViewAsType(source, R.id.wheel_view_months, "field 'wheelViewMonth'", WheelView.class);
    target.wheelViewDay = Utils.findOptionalViewAsType(source, R.id.wheel_view_days, "field 'wheelViewDay'", WheelView.class);
  }

  @Override
public void unbind() {
    WheelMonthDayDateView target = this.target;
    // target is nulled on the first unbind(), so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelViewYear = null;
    target.wheelViewMonth = null;
    target.wheelViewDay = null;
  }
}
