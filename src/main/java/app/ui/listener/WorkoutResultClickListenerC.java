/*
 * Delivers a click on a bound view to the workout result activity's onViewClicked, passing the
 * clicked view so the activity chooses the action; the binding reference is not read here.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.WorkoutResultActivity;
import com.health.xtoolbodybuilding.main.WorkoutResultActivity_ViewBinding;

public class WorkoutResultClickListenerC extends ViewClickListener {
  public final WorkoutResultActivity_ViewBinding binding;

  public final WorkoutResultActivity activity;

  public WorkoutResultClickListenerC(WorkoutResultActivity_ViewBinding binding,
      WorkoutResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void handleClick(View view) {
    activity.onViewClicked(view);
  }
}
