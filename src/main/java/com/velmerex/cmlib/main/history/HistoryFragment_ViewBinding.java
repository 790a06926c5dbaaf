package com.velmerex.cmlib.main.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.velmerex.cmlib.main.views.MedalView;
import com.velmerex.cmlib.main.views.XLineChartView;

import app.res.ViewIds;
import app.history.model.HistoryClickListener;
import app.water.lib.ui.history.HistoryNextClickListener;

/**
 * Binds the fragment's views by id and wires the previous and next frames to click listeners. a()
 * undoes this.
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  public HistoryFragment target;

  public View flPreView;

  public View flNextView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    target.ivPre = c_2.b(source, ViewIds.iv_pre, "field 'ivPre'", ImageView.class);
    target.tvTime = c_2.b(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
    target.ivNext = c_2.b(source, ViewIds.iv_next, "field 'ivNext'", ImageView.class);
    target.lineChartView = c_2.b(source, ViewIds.line_chart_view, "field 'lineChartView'", XLineChartView.class);
    target.rbMonth = c_2.b(source, ViewIds.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = c_2.b(source, ViewIds.rb_year, "field 'rbYear'", RadioButton.class);
    target.rg = c_2.b(source, ViewIds.rg, "field 'rg'", RadioGroup.class);
    target.medalView = c_2.b(source, ViewIds.medal_view, "field 'medalView'", MedalView.class);
    target.tvWeeklyAvg = c_2.b(source, ViewIds.tv_weekly_avg, "field 'tvWeeklyAvg'", TextView.class);
    target.tvAvgCompletion = c_2.b(source, ViewIds.tv_avg_completion, "field 'tvAvgCompletion'", TextView.class);
    target.tvDrinkFq = c_2.b(source, ViewIds.tv_drink_fq, "field 'tvDrinkFq'", TextView.class);
    View view;
    // The frame is first looked up as a plain View and then cast to FrameLayout. It is also kept
    // in flPreView so a() can detach its listener after the target fields are cleared.
    view = c_2.a(source, ViewIds.fl_pre, "field 'flPre' and method 'onViewClicked'");
    target.flPre = c_2.a(view, ViewIds.fl_pre, "field 'flPre'", FrameLayout.class);
    flPreView = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
    view = c_2.a(source, ViewIds.fl_next, "field 'flNext' and method 'onViewClicked'");
    target.flNext = c_2.a(view, ViewIds.fl_next, "field 'flNext'", FrameLayout.class);
    flNextView = view;
    view.setOnClickListener(new HistoryNextClickListener(this, target));
  }

  @Override
  public void a() {
    HistoryFragment target = this.target;
    // Unbinding works once only. A second call throws because target is already null.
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

    // Detaching the listeners drops their references to this binding and to the fragment.
    flPreView.setOnClickListener(null);
    flPreView = null;
    flNextView.setOnClickListener(null);
    flNextView = null;
  }
}
