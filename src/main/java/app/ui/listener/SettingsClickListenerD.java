/*
 * Relays a click from a bound view to the settings activity's onViewClicked, passing the view so
 * the activity knows its source; this class never reads the binding.
 */
package app.ui.listener;

import android.view.View;

import view.click.ViewClickListener;

import com.health.xtoolbodybuilding.main.SettingsActivity;
import com.health.xtoolbodybuilding.main.SettingsActivity_ViewBinding;

public class SettingsClickListenerD extends ViewClickListener {
  public final SettingsActivity_ViewBinding binding;

  public final SettingsActivity activity;

  public SettingsClickListenerD(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void handleClick(View view) {
    activity.onViewClicked(view);
  }
}
