/*
 * Sends a click on a bound view to the settings activity's onViewClicked with the clicked view, so
 * the activity decides the response; the binding reference stays unused here.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.SettingsActivity;
import com.health.xtoolbodybuilding.main.SettingsActivity_ViewBinding;

public class SettingsClickListenerE extends ViewClickListener {
  public final SettingsActivity_ViewBinding binding;

  public final SettingsActivity activity;

  public SettingsClickListenerE(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void handleClick(View view) {
    activity.onViewClicked(view);
  }
}
