package app.ui;

import android.animation.ValueAnimator;

import com.health.xtoolbodybuilding.main.view.CustomCalTable;

// Event listener which receives updated animation offsets and updates the scroll offset.
public class CalTableUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomCalTable table;

    public CalTableUpdateListener(CustomCalTable table){
        this.table = table;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as from ofFloat; any other type throws
        // ClassCastException here.
        CustomCalTable.setOffsetOf(table,(Float) animation.getAnimatedValue());
    }
}
