/*
 * Connects the five SplashActivity view fields to views found by ID in the given root, and clears
 * them again on unbind. Each lookup fails if the view is missing or of another type, and the
 * quoted field name identifies which binding failed.
 */
package com.health.xtoolbodybuilding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashBg = Utils.findRequiredViewAsType(source, R.id.splash_bg, "field 'splashBg'", ImageView.class);
    target.llWorkout = Utils.findRequiredViewAsType(source, R.id.ll_workout, "field 'llWorkout'", LinearLayout.class);
    target.ivGuideLine = Utils.findRequiredViewAsType(source, R.id.iv_guide_line, "field 'ivGuideLine'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // silently running again.
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.splashBg = null;
    target.llWorkout = null;
    target.ivGuideLine = null;
    target.tvName = null;
    target.tvSlogan = null;
  }
}
