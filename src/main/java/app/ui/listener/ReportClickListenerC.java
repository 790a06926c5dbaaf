/*
 * Routes a click on a bound view into the report fragment's onViewClick along with the view
 * itself, so the fragment handles it centrally; the kept binding is not used.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.ReportFragment;
import com.health.xtoolbodybuilding.main.ReportFragment_ViewBinding;

public class ReportClickListenerC extends ViewClickListener {
  public final ReportFragment_ViewBinding binding;

  public final ReportFragment fragment;

  public ReportClickListenerC(ReportFragment_ViewBinding binding, ReportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void handleClick(View view) {
    fragment.onViewClick(view);
  }
}
