/*
 * Forwards a click on a bound view to the reminder workout dialog's onViewClicked with that view,
 * so the dialog picks the action by source; the binding field is unused here.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.ReminderWorkoutDialog;
import com.health.xtoolbodybuilding.main.ReminderWorkoutDialog_ViewBinding;

public class WorkoutDialogClickListener extends ViewClickListener {
  public final ReminderWorkoutDialog_ViewBinding binding;

  public final ReminderWorkoutDialog dialog;

  public WorkoutDialogClickListener(ReminderWorkoutDialog_ViewBinding binding,
      ReminderWorkoutDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override public void handleClick(View view) {
    dialog.onViewClicked(view);
  }
}
