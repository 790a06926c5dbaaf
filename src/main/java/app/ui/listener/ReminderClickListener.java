/*
 * Passes a click on a bound view straight to the reminder activity's onViewClicked with the
 * clicked view; the binding reference is held but not used by this listener.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.ReminderActivity;
import com.health.xtoolbodybuilding.main.ReminderActivity_ViewBinding;

public class ReminderClickListener extends ViewClickListener {
  public final ReminderActivity_ViewBinding binding;

  public final ReminderActivity activity;

  public ReminderClickListener(ReminderActivity_ViewBinding binding, ReminderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void handleClick(View view) {
    activity.onViewClicked(view);
  }
}
