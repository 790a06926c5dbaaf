/*
 * Delivers a click from a bound view to the report fragment's onViewClick, passing the view so the
 * fragment can decide what to do; the binding is stored but not read.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.ReportFragment;
import com.health.xtoolbodybuilding.main.ReportFragment_ViewBinding;

public class ReportClickListenerB extends ViewClickListener {
  public final ReportFragment_ViewBinding binding;

  public final ReportFragment fragment;

  public ReportClickListenerB(ReportFragment_ViewBinding binding, ReportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void handleClick(View view) {
    fragment.onViewClick(view);
  }
}
