/*
 * Binds a WheelReminderView's hour, minute and title wheel fields to views found by id in the
 * inflated layout. unbind() sets each of them back to null.
 */
package com.health.xtoolbodybuilding.main.view.wheelview;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class WheelReminderView_ViewBinding implements Unbinder{

  public WheelReminderView target;

  public WheelReminderView_ViewBinding(WheelReminderView target, View source) {
    this.target = target;

    target.mWheelHour = Utils.findOptionalViewAsType(source, R.id.wheel_view_hour, "field 'mWheelHour'", WheelView.class);
    target.mWheelMinute = Utils.findOptionalViewAsType(source, R.id.wheel_view_minute, "field 'mWheelMinute'", WheelView.class);
    target.mWheelTitle = Utils.findOptionalViewAsType(source, R.id.wheel_view_title, "field 'mWheelTitle'", WheelView.class);
  }

  @Override
public void unbind() {
    WheelReminderView target = this.target;
    // The target reference is cleared after the first unbind(), so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelHour = null;
    target.mWheelMinute = null;
    target.mWheelTitle = null;
  }
}
