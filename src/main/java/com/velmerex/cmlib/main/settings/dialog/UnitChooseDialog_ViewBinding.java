/*
 * Connects UnitChooseDialog to its radio group after the base binding has run.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;

/**
 * Assigns rgpUnitChoose from source. unbind() nulls it and the target, and a second call throws
 * IllegalStateException.
 */
public class UnitChooseDialog_ViewBinding extends BaseDialog_ViewBinding {
  public UnitChooseDialog target;

  public UnitChooseDialog_ViewBinding(UnitChooseDialog target, View source) {
    super(target, source);

    this.target = target;

    // Fails with IllegalStateException naming this field if the layout lacks rgp_unit_choose or it
    // is not a RadioGroup.
    target.rgpUnitChoose = Utils.findRequiredViewAsType(source, ViewIds.rgp_unit_choose, "field 'rgpUnitChoose'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    UnitChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpUnitChoose = null;

    // Base cleanup runs last.
    super.unbind();
  }
}
