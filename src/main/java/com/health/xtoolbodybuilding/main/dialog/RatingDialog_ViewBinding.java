/*
 * Binds a RatingDialog to its inflated layout. It assigns ratingBar and tvSubmit and attaches
 * click listener objects to the submit and no-thanks views, which unbind later removes.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.StarRatingBar;
import com.wood.app.women.workout.fitness.R;

import app.dialog.ui.RatingDialogClickListener;
import app.dialog.ui.RatingDialogClickListener2;

public class RatingDialog_ViewBinding implements Unbinder {
  public RatingDialog target;

  public View submitView;
  public View noThanksView;

  public RatingDialog_ViewBinding(RatingDialog target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", StarRatingBar.class);
    // tv_submit is both a field and a click target, so the view is looked up once. castView then
    // checks it is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new RatingDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_no_thanks, "method 'onViewClicked'");
    noThanksView = view;
    view.setOnClickListener(new RatingDialogClickListener2(this, target));
  }

  @Override
  public void unbind() {
    RatingDialog target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    noThanksView.setOnClickListener(null);
    noThanksView = null;
  }
}
