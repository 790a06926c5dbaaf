package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.health.xtoolbodybuilding.main.view.CustomCalTable;

/**
 * Handles swipes and taps on CustomCalTable: horizontal scrolling, and selecting a column with
 * calories, notifying the item click listener if set.
 */
public class CalTableGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final CustomCalTable table;

    public CalTableGestureListener(CustomCalTable table) {
        this.table = table;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // Keep the parent from intercepting while the chart is swiped.
        table.getParent().requestDisallowInterceptTouchEvent(true);

        // Scroll the table by the horizontal distance.
        CustomCalTable.scrollByOf(table, distanceX);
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
        if (x > CustomCalTable.leftPaddingOf(table) + CustomCalTable.itemRightLeftIntervalOf(table)
                && x < CustomCalTable.viewWidthOf(table) - CustomCalTable.rightPaddingOf(table)
                && y > CustomCalTable.bottomPaddingOf(table)
                && y < CustomCalTable.viewHeightOf(table) - CustomCalTable.topPaddingOf(table) - CustomCalTable.intervalOf(table)) {
            // Select the tapped column if it has a value.
            int index = CustomCalTable.pixelToDayIndexOf(table, x);
            CustomCalTable.Entry tappedEntry = CustomCalTable.entriesOf(table).get(index);
            // A null entry, or one with zero or negative calories, is not selectable; the tap is
            // still consumed.
            if (tappedEntry != null && tappedEntry.value > 0) {
                CustomCalTable.setSelectedIndex(table, index);
                CustomCalTable.setShowSelectedBubble(table, true);
                table.invalidate();

                if (CustomCalTable.itemClickListenerOf(table) != null) {
                    CustomCalTable.itemClickListenerOf(table).onItemClick(CustomCalTable.indexToMillisOf(table,tappedEntry.index), tappedEntry.value);
                }
            }
        }

        // True is returned for every tap, inside the chart or not.
        return true;
    }
}
