package app.settings.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.settings.dialog.AdjustIntakeGoalDialog;
import com.velmerex.cmlib.main.settings.dialog.AdjustIntakeGoalDialog_ViewBinding;

/**
 * Ignores the view given to doClick(View) and always calls the dialog's no-argument onViewClicked,
 * whichever view triggered it.
 */
public class AdjustIntakeGoalClickListener extends DebouncingOnClickListener {
    public final AdjustIntakeGoalDialog_ViewBinding binding;
    public final AdjustIntakeGoalDialog dialog;

    public AdjustIntakeGoalClickListener(AdjustIntakeGoalDialog_ViewBinding binding, AdjustIntakeGoalDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
