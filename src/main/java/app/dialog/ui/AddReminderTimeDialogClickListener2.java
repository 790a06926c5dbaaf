/*
 * Second forwarding listener for AddReminderTimeDialog: each accepted click reaches onViewClicked,
 * and ButterKnife's debouncing base discards clicks that follow another debounced click too
 * closely.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.AddReminderTimeDialog;
import com.health.xtoolbodybuilding.main.dialog.AddReminderTimeDialog_ViewBinding;

public class AddReminderTimeDialogClickListener2 extends DebouncingOnClickListener {
    public final AddReminderTimeDialog_ViewBinding binding;
    public final AddReminderTimeDialog dialog;

    public AddReminderTimeDialogClickListener2(AddReminderTimeDialog_ViewBinding viewBinding, AddReminderTimeDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Hands the clicked view to the dialog as it is, with no filtering here.
        dialog.onViewClicked(view);
    }
}
