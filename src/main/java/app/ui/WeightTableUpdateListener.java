/*
 * Moves the weight table's range from a start pair by a fixed delta, driven by the animator's
 * value and applied through setWeightRange.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.health.xtoolbodybuilding.main.view.CustomWeightTable;

public class WeightTableUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CustomWeightTable table;
    public final float startX;
    public final float deltaX;
    public final float startY;
    public final float deltaY;

    public WeightTableUpdateListener(
            CustomWeightTable table, float startX, float deltaX, float startY, float deltaY
    ) {
        this.table = table;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        // Each value is the start minus the delta times the animated value. For example, startX
        // 10, deltaX 4 and a value of 0.5 give 8.
        table.setWeightRange(startX - deltaX * update, startY - deltaY * update);
    }

}
