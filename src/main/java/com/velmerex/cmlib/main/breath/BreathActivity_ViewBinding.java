/*
 * Connects BreathActivity's views to its fields and click handling. The constructor looks up the
 * title text, settings icon and background image by id. It then attaches click listeners to the
 * settings icon, the back arrow and the start button, each built from this binding and the
 * activity. The views that got listeners are kept in fields so unbind can detach them. unbind also
 * nulls the activity's bound fields and throws IllegalStateException if called a second time.
 */
package com.velmerex.cmlib.main.breath;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;
import app.breath2.BreathActivityActionClick;
import app.breath2.BreathActivityBackClick;
import app.breath2.BreathActivityOkClick;

public class BreathActivity_ViewBinding implements Unbinder {
  public BreathActivity target;

  public View backView;

  public View rightIconView;

  public View startView;

  public BreathActivity_ViewBinding(BreathActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView fails if the id is missing, and the description string is what it names in
    // that failure.
    view = Utils.findRequiredView(source, ViewIds.iv_title_right_icon, "field 'ivTitleRightIcon' and method 'onViewClicked'");
    target.ivTitleRightIcon = Utils.castView(view, ViewIds.iv_title_right_icon, "field 'ivTitleRightIcon'", AppCompatImageView.class);
    rightIconView = view;
    view.setOnClickListener(new BreathActivityBackClick(this, target));
    target.ivBreathBg = Utils.findRequiredViewAsType(source, ViewIds.iv_breath_bg, "field 'ivBreathBg'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.iv_title_left_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BreathActivityActionClick(this, target));
    view = Utils.findRequiredView(source, ViewIds.btn_start, "method 'onViewClicked'");
    startView = view;
    view.setOnClickListener(new BreathActivityOkClick(this, target));
  }

  @Override
  public void unbind() {
    BreathActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest makes a repeated unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivTitleRightIcon = null;
    target.ivBreathBg = null;

    rightIconView.setOnClickListener(null);
    rightIconView = null;
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
