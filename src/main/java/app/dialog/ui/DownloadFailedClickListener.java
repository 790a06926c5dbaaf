/*
 * Routes clicks to DownloadFailedDialog.onViewClicked through ButterKnife's debouncing base, which
 * calls doClick only when its shared enable flag is set and so drops rapid repeat taps.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.DownloadFailedDialog;
import com.health.xtoolbodybuilding.main.dialog.DownloadFailedDialog_ViewBinding;

public class DownloadFailedClickListener extends DebouncingOnClickListener {
    public final DownloadFailedDialog_ViewBinding binding;
    public final DownloadFailedDialog dialog;

    public DownloadFailedClickListener(DownloadFailedDialog_ViewBinding viewBinding, DownloadFailedDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes to the dialog unchanged.
        dialog.onViewClicked(view);
    }
}
