/*
 * Keeps the cup dialog's selected and previous view holders in step when a cup-switch animation
 * ends.
 */
package app.home.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velmerex.cmlib.main.home.SwitchCupDialog;

public class SwitchCupAnimationListener extends AnimatorListenerAdapter {
    public final SwitchCupDialog dialog;

    public SwitchCupAnimationListener(SwitchCupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // If both refer to the same holder (or both are null), both are cleared. Otherwise the
        // previous holder becomes the selected one and previous is cleared.
        if (SwitchCupDialog.getSelectedHolder(this.dialog) == SwitchCupDialog.getPreviousHolder(this.dialog)) {
            SwitchCupDialog.setPreviousHolder(this.dialog, null);
            SwitchCupDialog.setSelectedHolder(this.dialog, null);
            return;
        }
        SwitchCupDialog.setSelectedHolder(this.dialog, SwitchCupDialog.getPreviousHolder(this.dialog));
        SwitchCupDialog.setPreviousHolder(this.dialog, null);
    }
}
