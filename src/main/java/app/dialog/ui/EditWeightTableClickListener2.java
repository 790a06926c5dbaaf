/*
 * Second EditWeightTableDialog forwarder; clicks that ButterKnife's debouncing base accepts go to
 * onViewClicked, and closely following ones are discarded.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.EditWeightTableDialog;
import com.health.xtoolbodybuilding.main.dialog.EditWeightTableDialog_ViewBinding;

public class EditWeightTableClickListener2 extends DebouncingOnClickListener {
    public final EditWeightTableDialog_ViewBinding binding;
    public final EditWeightTableDialog dialog;

    public EditWeightTableClickListener2(EditWeightTableDialog_ViewBinding viewBinding, EditWeightTableDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view on as received.
        dialog.onViewClicked(view);
    }
}
