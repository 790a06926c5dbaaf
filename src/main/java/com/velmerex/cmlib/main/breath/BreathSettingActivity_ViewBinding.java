/*
 * Binds BreathSettingActivity's title text and RecyclerView by id and gives the back arrow a click
 * listener built from this binding and the activity. The back view is kept so unbind can remove
 * its listener. unbind nulls the bound fields and throws IllegalStateException on a second call,
 * since the target is cleared the first time.
 */
package com.velmerex.cmlib.main.breath;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;
import app.breath2.BreathSettingClickListener;

public class BreathSettingActivity_ViewBinding implements Unbinder {
  public BreathSettingActivity target;

  public View backView;

  public BreathSettingActivity_ViewBinding(BreathSettingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, ViewIds.iv_title_left_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BreathSettingClickListener(this, target));
  }

  @Override
  public void unbind() {
    BreathSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
