/*
 * Binds a WheelHeightView's two wheel fields to views found by id in the inflated layout, and
 * unbind() clears them again.
 */
package com.health.xtoolbodybuilding.main.view.wheelview;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class WheelHeightView_ViewBinding implements Unbinder{

  public WheelHeightView target;

  public WheelHeightView_ViewBinding(WheelHeightView target, View source) {
    this.target = target;

    target.mWheelInteger = Utils.findOptionalViewAsType(source, R.id.wheel_view_integer, "field 'mWheelInteger'", WheelView.class);
    target.mWheelDecimals = Utils.findOptionalViewAsType(source, R.id.wheel_view_decimals, "field 'mWheelDecimals'", WheelView.class);
  }

  @Override
public void unbind() {
    WheelHeightView target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelInteger = null;
    target.mWheelDecimals = null;
  }
}
