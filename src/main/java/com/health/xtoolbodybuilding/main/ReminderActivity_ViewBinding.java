/*
 * Binds ReminderActivity's layout views to its public fields in the ButterKnife pattern and wires
 * the add button to a ReminderClickListener that is given both this binding and the activity. Each
 * Utils lookup throws when its id is missing from the passed view. unbind reverses every field
 * assignment and removes the click listener, and a second call throws IllegalStateException.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ReminderClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.wood.app.women.workout.fitness.R;

public class ReminderActivity_ViewBinding implements Unbinder {
    public ReminderActivity activity;

    /**
     * Kept only so unbind can clear the add button's click listener; the activity's ivAdd field is
     * nulled separately.
     */
    public View addView;

    public ReminderActivity_ViewBinding(ReminderActivity reminderActivity, View view) {
        this.activity = reminderActivity;
        reminderActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View addButton = Utils.findRequiredView(view, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        reminderActivity.ivAdd = Utils.castView(addButton, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        addView = addButton;
        addButton.setOnClickListener(new ReminderClickListener(this, reminderActivity));
        reminderActivity.reminderToolbar = Utils.findRequiredViewAsType(view, R.id.reminder_toolbar, "field 'reminderToolbar'", MyToolbar.class);
    }

    @Override
    public void unbind() {
        ReminderActivity reminderActivity = this.activity;
        if (reminderActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling activity first marks the binding as cleared, so any later unbind hits the
            // exception above.
            this.activity = null;
            reminderActivity.recyclerView = null;
            reminderActivity.ivAdd = null;
            reminderActivity.reminderToolbar = null;
            this.addView.setOnClickListener(null);
            this.addView = null;
        }
    }
}
