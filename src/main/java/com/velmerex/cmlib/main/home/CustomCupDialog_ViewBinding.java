package com.velmerex.cmlib.main.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;

import app.res.ViewIds;

/**
 * Binds the capacity input and unit label after the base binding. unbind() clears them before
 * delegating to super, and a second call throws.
 */
public class CustomCupDialog_ViewBinding extends BaseDialog_ViewBinding {
  public CustomCupDialog target2;

  public CustomCupDialog_ViewBinding(CustomCupDialog target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.etBottleCapacityInput = Utils.findRequiredViewAsType(source, ViewIds.et_bottle_capacity_input, "field 'etBottleCapacityInput'", EditText.class);
    target2.tvWaterUnit = Utils.findRequiredViewAsType(source, ViewIds.tv_water_unit, "field 'tvWaterUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomCupDialog target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.etBottleCapacityInput = null;
    target2.tvWaterUnit = null;

    super.unbind();
  }
}
