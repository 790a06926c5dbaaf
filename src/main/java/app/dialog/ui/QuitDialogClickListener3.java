package app.dialog.ui;

import android.view.View;

import c.a.b_2;

import com.health.xtoolbodybuilding.main.dialog.QuitDialog;
import com.health.xtoolbodybuilding.main.dialog.QuitDialog_ViewBinding;

/**
 * Every click ends in the dialog's onViewClicked; a null dialog fails only when a click arrives.
 */
public class QuitDialogClickListener3 extends b_2 {
    public final QuitDialog_ViewBinding binding;
    public final QuitDialog dialog;

    public QuitDialogClickListener3(QuitDialog_ViewBinding viewBinding, QuitDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        // Hands the view over as is; no filtering happens here.
        dialog.onViewClicked(view);
    }
}
