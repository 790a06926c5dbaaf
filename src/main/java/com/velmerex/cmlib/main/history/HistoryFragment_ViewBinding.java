/*
 * Connects a HistoryFragment's public view fields to the views found by id in the inflated layout
 * and attaches click listeners to the previous and next frames. The constructor must run after
 * inflation. unbind() reverses each assignment, clearing this.target first so that a second call
 * fails.
 */
package com.velmerex.cmlib.main.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.velmerex.cmlib.main.views.MedalView;
import com.velmerex.cmlib.main.views.XLineChartView;

import app.res.ViewIds;
import app.history.model.HistoryClickListener;
import app.history.model.HistoryClickListener2;

/**
 * Binds the fragment's views by id and wires the previous and next frames to click listeners. unbind()
 * undoes this.
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind(); the null check there treats null as the already-cleared
   * marker.
   */
  public HistoryFragment target;

  public View flPreView;

  public View flNextView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from source, so the
    // layout must contain every id listed here.
    target.ivPre = Utils.findRequiredViewAsType(source, ViewIds.iv_pre, "field 'ivPre'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, ViewIds.iv_next, "field 'ivNext'", ImageView.class);
    target.lineChartView = Utils.findRequiredViewAsType(source, ViewIds.line_chart_view, "field 'lineChartView'", XLineChartView.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, ViewIds.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, ViewIds.rb_year, "field 'rbYear'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, ViewIds.rg, "field 'rg'", RadioGroup.class);
    target.medalView = Utils.findRequiredViewAsType(source, ViewIds.medal_view, "field 'medalView'", MedalView.class);
    target.tvWeeklyAvg = Utils.findRequiredViewAsType(source, ViewIds.tv_weekly_avg, "field 'tvWeeklyAvg'", TextView.class);
    target.tvAvgCompletion = Utils.findRequiredViewAsType(source, ViewIds.tv_avg_completion, "field 'tvAvgCompletion'", TextView.class);
    target.tvDrinkFq = Utils.findRequiredViewAsType(source, ViewIds.tv_drink_fq, "field 'tvDrinkFq'", TextView.class);
    View view;
    // The frame is first looked up as a plain View and then cast to FrameLayout. It is also kept
    // in flPreView so unbind() can detach its listener after the target fields are cleared.
    view = Utils.findRequiredView(source, ViewIds.fl_pre, "field 'flPre' and method 'onViewClicked'");
    target.flPre = Utils.castView(view, ViewIds.fl_pre, "field 'flPre'", FrameLayout.class);
    flPreView = view;
    // Each frame gets its own listener class, constructed with both this binding and the fragment.
    view.setOnClickListener(new HistoryClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.fl_next, "field 'flNext' and method 'onViewClicked'");
    target.flNext = Utils.castView(view, ViewIds.fl_next, "field 'flNext'", FrameLayout.class);
    flNextView = view;
    view.setOnClickListener(new HistoryClickListener2(this, target));
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // Copying target into a local first lets the fields still be cleared after this.target is set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPre = null;
    target.tvTime = null;
    target.ivNext = null;
    target.lineChartView = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rg = null;
    target.medalView = null;
    target.tvWeeklyAvg = null;
    target.tvAvgCompletion = null;
    target.tvDrinkFq = null;
    target.flPre = null;
    target.flNext = null;

    // Listeners are detached last, through the saved views, so the frames no longer hold the
    // listeners built with this binding and the fragment.
    flPreView.setOnClickListener(null);
    flPreView = null;
    flNextView.setOnClickListener(null);
    flNextView = null;
  }
}
