/*
 * Connects GenderChooseDialog to its radio group once the base binding has run.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;

/**
 * Assigns rgpGenderChoose from source. unbind() clears it, and a second call throws
 * IllegalStateException.
 */
public class GenderChooseDialog_ViewBinding extends BaseDialog_ViewBinding {
  public GenderChooseDialog target;

  public GenderChooseDialog_ViewBinding(GenderChooseDialog target, View source) {
    super(target, source);

    this.target = target;

    // Fails with IllegalStateException naming this field if the layout lacks rgp_gender_choose or
    // it is not a RadioGroup.
    target.rgpGenderChoose = Utils.findRequiredViewAsType(source, ViewIds.rgp_gender_choose, "field 'rgpGenderChoose'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GenderChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpGenderChoose = null;

    super.unbind();
  }
}
