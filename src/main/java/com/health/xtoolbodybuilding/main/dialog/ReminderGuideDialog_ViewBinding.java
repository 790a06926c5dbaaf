/*
 * Wires the three clickable views of a ReminderGuideDialog to listener objects built from this
 * binding and the dialog. It sets no fields on the dialog, so unbind only removes those listeners
 * and rejects a second call.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.dialog.ui.ReminderGuideDialogClickListener;
import app.dialog.ui.ReminderGuideDialogClickListener2;
import app.dialog.ui.ReminderGuideDialogClickListener3;

public class ReminderGuideDialog_ViewBinding implements Unbinder {
  public ReminderGuideDialog target;

  /**
   * Stored only so unbind can detach the listeners.
   */
  public View closeView;
  public View skipView;
  public View startView;

  public ReminderGuideDialog_ViewBinding(ReminderGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new ReminderGuideDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new ReminderGuideDialogClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    startView = view;
    view.setOnClickListener(new ReminderGuideDialogClickListener3(this, target));
  }

  @Override
  public void unbind() {
    // target is set to null before the views are cleared, so a repeated call throws here instead
    // of dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
