/*
 * Its start and end callbacks toggle the table's setYTextDraw flag. Android calls onAnimationEnd
 * after onAnimationCancel, so a cancelled animation turns the text drawing back on as well.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.main.view.CustomCalTable;

// Hides the y-axis text while the animation runs.
public class CalTableAnimListener extends AnimatorListenerAdapter {
    public final CustomCalTable table;

    public CalTableAnimListener(CustomCalTable table){
        this.table = table;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        table.setYTextDraw(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        table.setYTextDraw(true);
    }
}
