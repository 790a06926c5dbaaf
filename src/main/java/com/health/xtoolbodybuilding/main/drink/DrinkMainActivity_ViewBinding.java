/*
 * Binds DrinkMainActivity's toolbar and attaches click listeners to the settings and history
 * icons. Both icon views are kept so unbind can detach their listeners and drop every reference.
 * Each listener is built with this binding and the activity.
 */
package com.health.xtoolbodybuilding.main.drink;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.wood.app.women.workout.fitness.R;

import app.drink.listener.DrinkButtonClickListener;
import app.drink.listener.DrinkButtonClickListener2;

public class DrinkMainActivity_ViewBinding implements Unbinder {
  public DrinkMainActivity target;

  public View settingButton;
  public View historyButton;

  public DrinkMainActivity_ViewBinding(DrinkMainActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolbar.class);
    View view;
    // The description names onViewClicked; it is used in the error raised if iv_setting is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingButton = view;
    view.setOnClickListener(new DrinkButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'onViewClicked'");
    historyButton = view;
    view.setOnClickListener(new DrinkButtonClickListener2(this, target));
  }

  @Override
  public void unbind() {
    DrinkMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;

    // Listeners are detached before the view fields are nulled, because the views are needed to
    // reach them.
    settingButton.setOnClickListener(null);
    settingButton = null;
    historyButton.setOnClickListener(null);
    historyButton = null;
  }
}
