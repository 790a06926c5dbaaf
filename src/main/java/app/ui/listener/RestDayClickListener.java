/*
 * Calls the rest-day activity's onViewClicked, which takes no argument, so every view bound to
 * this listener triggers the same action; the binding reference is unused.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.RestDayActivity;
import com.health.xtoolbodybuilding.main.RestDayActivity_ViewBinding;

public class RestDayClickListener extends ViewClickListener {
  public final RestDayActivity_ViewBinding binding;

  public final RestDayActivity activity;

  public RestDayClickListener(RestDayActivity_ViewBinding binding, RestDayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void handleClick(View view) {
    activity.onViewClicked();
  }
}
