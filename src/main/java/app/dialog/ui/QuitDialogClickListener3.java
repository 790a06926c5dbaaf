/*
 * Third debounced QuitDialog forwarder; closely spaced clicks are dropped by the ButterKnife base
 * before reaching doClick.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.QuitDialog;
import com.health.xtoolbodybuilding.main.dialog.QuitDialog_ViewBinding;

public class QuitDialogClickListener3 extends DebouncingOnClickListener {
    public final QuitDialog_ViewBinding binding;
    public final QuitDialog dialog;

    public QuitDialogClickListener3(QuitDialog_ViewBinding viewBinding, QuitDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes straight to onViewClicked.
        dialog.onViewClicked(view);
    }
}
