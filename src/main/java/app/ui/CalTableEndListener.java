/*
 * Recomputes the calendar table's y-axis upper limit once an animator ends. Android also calls
 * onAnimationEnd after a cancel, so a cancelled animation still triggers the update.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.main.view.CustomCalTable;

public class CalTableEndListener extends AnimatorListenerAdapter {
    public final CustomCalTable table;

    public CalTableEndListener(CustomCalTable table){
        this.table = table;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set y-limits after the animation has completed.
        CustomCalTable.updateYUpperLimitOf(table);
    }
}
