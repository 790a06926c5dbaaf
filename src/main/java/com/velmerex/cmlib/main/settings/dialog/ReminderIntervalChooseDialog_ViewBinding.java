/*
 * Connects ReminderIntervalChooseDialog to the radio group its options are added to, after the
 * base binding has run.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;

/**
 * Assigns rgpReminderIntervalChoose from source. unbind() nulls it and the target, and a second call
 * throws IllegalStateException.
 */
public class ReminderIntervalChooseDialog_ViewBinding extends BaseDialog_ViewBinding {
  public ReminderIntervalChooseDialog target;

  public ReminderIntervalChooseDialog_ViewBinding(ReminderIntervalChooseDialog target,
      View source) {
    super(target, source);

    this.target = target;

    // The layout must hold rgp_reminder_interval_choose as a RadioGroup, or binding fails with
    // IllegalStateException naming this field.
    target.rgpReminderIntervalChoose = Utils.findRequiredViewAsType(source, ViewIds.rgp_reminder_interval_choose, "field 'rgpReminderIntervalChoose'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ReminderIntervalChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpReminderIntervalChoose = null;

    // Base cleanup runs after this class's reference is cleared.
    super.unbind();
  }
}
