/*
 * Looks up the five views of a reminder row (time, title, switch, checkbox and the row layout) and
 * stores them in the holder. Unbind nulls them all and throws if it is called twice.
 */
package com.health.xtoolbodybuilding.main.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class ReminderAdapter$ViewHolder_ViewBinding implements Unbinder {

  public ReminderAdapter.ViewHolder target;

  public ReminderAdapter$ViewHolder_ViewBinding(ReminderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.reminderTime = Utils
        .findRequiredViewAsType(source, R.id.reminder_time, "field 'reminderTime'",
            TextView.class);
    target.reminderTitle = Utils
        .findRequiredViewAsType(source, R.id.reminder_title, "field 'reminderTitle'",
            TextView.class);
    target.reminderSwitch = Utils
        .findRequiredViewAsType(source, R.id.reminder_switch, "field 'reminderSwitch'",
            Switch.class);
    target.reminderCheckbox = Utils
        .findRequiredViewAsType(source, R.id.reminder_checkbox,
            "field 'reminderCheckbox'", ImageView.class);
    // This sets the holder's own LinearLayout field named itemView, which hides the inherited
    // itemView of the same name; ReminderAdapter attaches its click listeners to this layout.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view,
        "field 'itemView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReminderAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first means a repeated unbind fails instead of silently nulling fields
    // again.
    this.target = null;

    target.reminderTime = null;
    target.reminderTitle = null;
    target.reminderSwitch = null;
    target.reminderCheckbox = null;
    target.itemView = null;
  }
}
