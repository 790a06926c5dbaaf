/*
 * Forwards a click on another view of the record-editing dialog to onViewClicked. The dialog, not
 * this listener, decides what the click does. Debouncing comes from ButterKnife's base class.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.home.ModifyRecordDialog;
import com.velmerex.cmlib.main.home.ModifyRecordDialog_ViewBinding;

public class ModifyRecordFourthClickListener extends DebouncingOnClickListener {
    public final ModifyRecordDialog_ViewBinding binding;
    public final ModifyRecordDialog dialog;

    public ModifyRecordFourthClickListener(ModifyRecordDialog_ViewBinding binding, ModifyRecordDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Only the view differs from the other record-dialog click listeners; the handling is the
        // same.
        this.dialog.onViewClicked(view);
    }
}
