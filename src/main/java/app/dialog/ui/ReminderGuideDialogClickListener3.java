/*
 * Third ReminderGuideDialog forwarder: the ButterKnife base blocks clicks until its re-enable post
 * runs, and accepted ones go to onViewClicked.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.ReminderGuideDialog;
import com.health.xtoolbodybuilding.main.dialog.ReminderGuideDialog_ViewBinding;

public class ReminderGuideDialogClickListener3 extends DebouncingOnClickListener {
    public final ReminderGuideDialog_ViewBinding binding;
    public final ReminderGuideDialog dialog;

    public ReminderGuideDialogClickListener3(ReminderGuideDialog_ViewBinding viewBinding, ReminderGuideDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Hands onViewClicked the tapped view without changes.
        dialog.onViewClicked(view);
    }
}
