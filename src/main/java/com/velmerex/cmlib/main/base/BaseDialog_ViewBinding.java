/*
 * Binds the dialog's title TextView into BaseDialog.tvDialogTitle by view id and clears it again
 * on unbind. A second unbind throws IllegalStateException, because the target reference is dropped
 * the first time.
 */
package com.velmerex.cmlib.main.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class BaseDialog_ViewBinding implements Unbinder {
  public BaseDialog target;

  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDialogTitle = null;
  }
}
