/*
 * Fifth debounced forwarder for EditWeightTableDialog; accepted clicks reach onViewClicked, and
 * the ButterKnife base blocks repeats until it re-enables itself.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.EditWeightTableDialog;
import com.health.xtoolbodybuilding.main.dialog.EditWeightTableDialog_ViewBinding;

public class EditWeightTableClickListener5 extends DebouncingOnClickListener {
    public final EditWeightTableDialog_ViewBinding binding;
    public final EditWeightTableDialog dialog;

    public EditWeightTableClickListener5(EditWeightTableDialog_ViewBinding viewBinding, EditWeightTableDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is forwarded as it is.
        dialog.onViewClicked(view);
    }
}
