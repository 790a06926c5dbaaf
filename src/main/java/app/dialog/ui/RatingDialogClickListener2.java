/*
 * Second RatingDialog forwarder; accepted clicks reach onViewClicked, and closely following ones
 * are ignored by the debouncing base.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.RatingDialog;
import com.health.xtoolbodybuilding.main.dialog.RatingDialog_ViewBinding;

public class RatingDialogClickListener2 extends DebouncingOnClickListener {
    public final RatingDialog_ViewBinding binding;
    public final RatingDialog dialog;

    public RatingDialogClickListener2(RatingDialog_ViewBinding viewBinding, RatingDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Passes the exact tapped view to the dialog.
        dialog.onViewClicked(view);
    }
}
