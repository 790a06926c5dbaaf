/*
 * Binds a WheelTimeView's hour and minute wheel fields to views found by id in the inflated
 * layout, and unbind() clears both.
 */
package com.health.xtoolbodybuilding.main.view.wheelview;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class WheelTimeView_ViewBinding implements Unbinder{

  public WheelTimeView target;

  public WheelTimeView_ViewBinding(WheelTimeView target, View source) {
    this.target = target;

    target.mWheelHour = Utils.findOptionalViewAsType(source, R.id.wheel_view_hour, "field 'mWheelHour'", WheelView.class);
    target.mWheelMinute = Utils.findOptionalViewAsType(source, R.id.wheel_view_minute, "field 'mWheelMinute'", WheelView.class);
  }

  @Override
public void unbind() {
    WheelTimeView target = this.target;
    // Throws on a repeated unbind(), since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelHour = null;
    target.mWheelMinute = null;
  }
}
