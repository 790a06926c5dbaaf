/*
 * Binds TrainingFragment's seven header and card views from the fragment's root view and reads the
 * card corner radius into radius. Every view lookup is required and type-checked, so a missing or
 * mistyped id fails during construction. unbind clears the view fields once, and a second call
 * throws.
 */
package com.health.xtoolbodybuilding.main.plan;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.RatingBar;
import com.wood.app.women.workout.fitness.R;

public class TrainingFragment_ViewBinding implements Unbinder {
  public TrainingFragment target;

  public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ivPlanImage = Utils.findRequiredViewAsType(source, R.id.iv_plan_image, "field 'ivPlanImage'", ImageView.class);
    // bindCardClick in TrainingFragment calls cardPlan directly, so it relies on this field being
    // set.
    target.cardPlan = Utils.findRequiredViewAsType(source, R.id.card_plan, "field 'cardPlan'", ConstraintLayout.class);

    // radius is read as whole pixels at bind time. Unlike the views, it is not reset in unbind().
    Context context = source.getContext();
    target.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_card);
  }

  @Override
  public void unbind() {
    TrainingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is stopped by the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ratingBar = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.ivPlanImage = null;
    target.cardPlan = null;
  }
}
