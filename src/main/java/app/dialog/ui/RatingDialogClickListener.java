/*
 * Forwards debounced clicks to RatingDialog.onViewClicked; the ButterKnife base drops taps
 * arriving while its shared flag is off.
 */
package app.dialog.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.dialog.RatingDialog;
import com.health.xtoolbodybuilding.main.dialog.RatingDialog_ViewBinding;

public class RatingDialogClickListener extends DebouncingOnClickListener {
    public final RatingDialog_ViewBinding binding;
    public final RatingDialog dialog;

    public RatingDialogClickListener(RatingDialog_ViewBinding viewBinding, RatingDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Hands the clicked view over unchanged.
        dialog.onViewClicked(view);
    }
}
