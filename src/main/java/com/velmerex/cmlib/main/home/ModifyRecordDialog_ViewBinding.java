/*
 * Adds click wiring for the dialog's four amount options on top of the base dialog binding. Each
 * option view must exist in the layout. unbind detaches and clears these first, then lets the base
 * binding clear its own state.
 */
package com.velmerex.cmlib.main.home;

import android.view.View;

import butterknife.internal.Utils;

import com.velmerex.cmlib.main.base.BaseDialog_ViewBinding;

import app.home.listeners.ModifyRecordFirstClickListener;
import app.home.listeners.ModifyRecordFourthClickListener;
import app.home.listeners.ModifyRecordSecondClickListener;
import app.home.listeners.ModifyRecordThirdClickListener;
import app.res.ViewIds;

/**
 * Routes the four amount options to onViewClicked after the base binding.
 */
public class ModifyRecordDialog_ViewBinding extends BaseDialog_ViewBinding {
  /**
   * Kept apart from the base binding's target, so this class can tell whether it has already been
   * unbound.
   */
  public ModifyRecordDialog target2;

  public View quarterView;
  public View halfView;
  public View threeQuartersView;
  public View fullView;

  public ModifyRecordDialog_ViewBinding(ModifyRecordDialog target2, View source) {
    super(target2, source);

    this.target2 = target2;

    // Options are only found and given listeners, not stored on the dialog; the dialog looks them
    // up again in onContentReady.
    quarterView = Utils.findRequiredView(source, ViewIds.lly_rate_quarter, "method 'onViewClicked'");
    quarterView.setOnClickListener(new ModifyRecordFirstClickListener(this, target2));
    halfView = Utils.findRequiredView(source, ViewIds.lly_rate_half, "method 'onViewClicked'");
    halfView.setOnClickListener(new ModifyRecordSecondClickListener(this, target2));
    threeQuartersView = Utils.findRequiredView(source, ViewIds.lly_rate_three_quarters, "method 'onViewClicked'");
    threeQuartersView.setOnClickListener(new ModifyRecordThirdClickListener(this, target2));
    fullView = Utils.findRequiredView(source, ViewIds.lly_rate_full, "method 'onViewClicked'");
    fullView.setOnClickListener(new ModifyRecordFourthClickListener(this, target2));
  }

  @Override
  public void unbind() {
    // A second unbind throws here before reaching the base binding.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    target2 = null;

    quarterView.setOnClickListener(null);
    quarterView = null;
    halfView.setOnClickListener(null);
    halfView = null;
    threeQuartersView.setOnClickListener(null);
    threeQuartersView = null;
    fullView.setOnClickListener(null);
    fullView = null;

    // Called last, so the base binding is cleared only after this class's listeners are detached.
    super.unbind();
  }
}
