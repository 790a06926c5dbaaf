/*
 * Connects DrinkSettingActivity's toolBar field to the tool_bar view found under source, and
 * clears that field again on unbind.
 */
package com.health.xtoolbodybuilding.main.drink;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.wood.app.women.workout.fitness.R;

public class DrinkSettingActivity_ViewBinding implements Unbinder {
  public DrinkSettingActivity target;

  public DrinkSettingActivity_ViewBinding(DrinkSettingActivity target, View source) {
    this.target = target;

    // Fails with an exception if tool_bar is missing or is not a MyToolbar.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolbar.class);
  }

  @Override
  public void unbind() {
    DrinkSettingActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
