/*
 * Handles touch gestures on the weight chart. A scroll pans the chart sideways and keeps the
 * parent from taking over the touch. A tap inside the plot area selects the point under it, shows
 * its tag, redraws the chart and, if a click listener is set, reports the point's time and weight.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.health.xtoolbodybuilding.main.view.CustomWeightTable;

public class WeightTableGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final CustomWeightTable table;

    public WeightTableGestureListener(CustomWeightTable table) {
        this.table = table;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // Keep the parent from intercepting while the chart is swiped.
        table.getParent().requestDisallowInterceptTouchEvent(true);

        // Scroll the table by the horizontal distance.
        CustomWeightTable.scrollByOf(table, distanceX);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // All gestures should begin with an onDown.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        // Only taps inside the chart area are handled.
        if (x > CustomWeightTable.paddingLeftOf(table)
                && x < CustomWeightTable.viewWidthOf(table) - CustomWeightTable.paddingRightOf(table)
                && y > CustomWeightTable.paddingTopOf(table)
                && y < CustomWeightTable.viewHeightOf(table) - CustomWeightTable.paddingBottomOf(table) - CustomWeightTable.bottomAxisHeightOf(table)) {
            // Select the tapped point if it has a weight.
            int index = CustomWeightTable.indexAtXOf(table, x);
            // The index from indexAtXOf goes straight into the entry list, so it has to fall
            // within the list's range. A null entry, or one with a weight of zero or less, cannot
            // be selected.
            CustomWeightTable.WeightEntry tappedEntry = CustomWeightTable.entriesOf(table).get(index);
            if (tappedEntry != null && tappedEntry.weight > 0) {
                CustomWeightTable.setSelectedIndexOf(table, index);
                CustomWeightTable.setTagVisibleOf(table, true);
                table.invalidate();

                if (CustomWeightTable.clickListenerOf(table) != null) {
                    CustomWeightTable.clickListenerOf(table).onItemClick(CustomWeightTable.timeOfIndexOf(table, tappedEntry.index), tappedEntry.weight);
                }
            }
        }

        // True is returned even for taps outside the plot area, so those taps are consumed as
        // well.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }
}
