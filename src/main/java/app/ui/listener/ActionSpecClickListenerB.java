/*
 * Relays a click to the action-spec activity's onViewClicked together with the clicked view, so
 * one handler in the activity serves several controls; the binding field is kept but never used in
 * this class.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.ActionSpecActivity;
import com.health.xtoolbodybuilding.main.ActionSpecActivity_ViewBinding;

public class ActionSpecClickListenerB extends ViewClickListener {
  public final ActionSpecActivity_ViewBinding binding;

  public final ActionSpecActivity activity;

  public ActionSpecClickListenerB(ActionSpecActivity_ViewBinding binding,
      ActionSpecActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void handleClick(View view) {
    activity.onViewClicked(view);
  }
}
