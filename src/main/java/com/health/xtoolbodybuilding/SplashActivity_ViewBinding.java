package com.health.xtoolbodybuilding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.wood.app.women.workout.fitness.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashBg = c_2.b(source, R.id.splash_bg, "field 'splashBg'", ImageView.class);
    target.llWorkout = c_2.b(source, R.id.ll_workout, "field 'llWorkout'", LinearLayout.class);
    target.ivGuideLine = c_2.b(source, R.id.iv_guide_line, "field 'ivGuideLine'", ImageView.class);
    target.tvName = c_2.b(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSlogan = c_2.b(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds its views.
    target.splashBg = null;
    target.llWorkout = null;
    target.ivGuideLine = null;
    target.tvName = null;
    target.tvSlogan = null;
  }
}
