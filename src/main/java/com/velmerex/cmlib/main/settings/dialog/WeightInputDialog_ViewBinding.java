/*
 * Connects WeightInputDialog to its weight text field after the base binding has run.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;

/**
 * Assigns mEtWeightInput from source. unbind() nulls it and the target, and a second call throws
 * IllegalStateException.
 */
public class WeightInputDialog_ViewBinding extends BaseDialog_ViewBinding {
  public WeightInputDialog target;

  public WeightInputDialog_ViewBinding(WeightInputDialog target, View source) {
    super(target, source);

    this.target = target;

    // Fails with IllegalStateException naming this field if et_weight_input is missing or is not
    // an EditText.
    target.mEtWeightInput = Utils.findRequiredViewAsType(source, ViewIds.et_weight_input, "field 'mEtWeightInput'", EditText.class);
  }

  @Override
  public void unbind() {
    WeightInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWeightInput = null;

    // Base cleanup runs last.
    super.unbind();
  }
}
