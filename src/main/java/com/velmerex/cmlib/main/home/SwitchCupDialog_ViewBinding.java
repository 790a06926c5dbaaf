/*
 * Looks up the dialog's RecyclerView on top of the base dialog bindings and clears it again in
 * unbind. The base constructor binds first, and unbind clears this level before handing off to the
 * base.
 */
package com.velmerex.cmlib.main.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;

import app.res.ViewIds;

/**
 * Binding for SwitchCupDialog UI.
 */
public class SwitchCupDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SwitchCupDialog target4;

  public SwitchCupDialog_ViewBinding(SwitchCupDialog target, View source) {
    super(target, source);

    this.target4 = target;

    target.recycleView = Utils.findRequiredViewAsType(source, ViewIds.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwitchCupDialog target4 = this.target4;
    // A second unbind throws here, because the first call already set target4 to null.
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.recycleView = null;

    super.unbind();
  }
}
