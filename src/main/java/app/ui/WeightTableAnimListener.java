/*
 * Keeps the weight table's animating flag true from animator start to end. Android calls
 * onAnimationEnd after a cancel, so cancelling also clears the flag.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.main.view.CustomWeightTable;

public class WeightTableAnimListener extends AnimatorListenerAdapter {

    public final CustomWeightTable table;

    public WeightTableAnimListener(CustomWeightTable table) {
        this.table = table;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        CustomWeightTable.setAnimatingOf(table, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CustomWeightTable.setAnimatingOf(table, false);
    }

}
