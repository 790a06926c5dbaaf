/*
 * Another debounced forwarder for DownloadFailedDialog: clicks that pass the ButterKnife base's
 * shared flag reach onViewClicked, and clicks that come before its re-enable post runs are
 * ignored.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.DownloadFailedDialog;
import com.health.xtoolbodybuilding.main.dialog.DownloadFailedDialog_ViewBinding;

public class DownloadFailedClickListener2 extends DebouncingOnClickListener {
    public final DownloadFailedDialog_ViewBinding binding;
    public final DownloadFailedDialog dialog;

    public DownloadFailedClickListener2(DownloadFailedDialog_ViewBinding viewBinding, DownloadFailedDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Hands the tapped view straight to onViewClicked.
        dialog.onViewClicked(view);
    }
}
