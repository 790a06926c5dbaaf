/*
 * The table's animation-started flag is raised in onAnimationStart and cleared in onAnimationEnd.
 * Because Android calls onAnimationEnd after a cancel, a cancelled animator also clears the flag.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.main.view.CustomCalTable;

// Marks the table as animating while the animation runs.
public class CalTableVisibilityListener extends AnimatorListenerAdapter {
    public final CustomCalTable table;

    public CalTableVisibilityListener(CustomCalTable table){
        this.table = table;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        CustomCalTable.setAnimationStarted(table,true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CustomCalTable.setAnimationStarted(table,false);
    }
}
