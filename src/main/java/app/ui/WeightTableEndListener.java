/*
 * Calls the table's snapToNearestOf when an animator on the weight table ends. That includes the
 * end that Android reports after a cancel.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.main.view.CustomWeightTable;

public class WeightTableEndListener extends AnimatorListenerAdapter {

    public final CustomWeightTable table;

    public WeightTableEndListener(CustomWeightTable table) {
        this.table = table;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CustomWeightTable.snapToNearestOf(table);
    }

}
