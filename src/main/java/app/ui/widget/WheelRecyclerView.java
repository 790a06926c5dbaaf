/*
 * Vertical RecyclerView that, on each scroll, computes scales for the first, second and last
 * visible rows and reports each one to an OnWheelScrollListener. A row cut off at the top or
 * bottom gets a scale below 1 in proportion to how much of it is hidden. The second row gets the
 * full selected scale. All scales are capped at selectedScale before being reported.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WheelRecyclerView extends RecyclerView {

    public float selectedScale = 1.0f;
    public int itemHeight;
    public LinearLayoutManager layoutManager;
    public OnWheelScrollListener scrollListener;

    public WheelRecyclerView(Context context) {
        this(context, null);
    }

    public WheelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager(context);
    }

    public final void initLayoutManager(Context context) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(layoutManager);
    }

    public LinearLayoutManager getInitialLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onScrollStateChanged(int action) {
        super.onScrollStateChanged(action);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(firstVisible);
        if (null != firstView) {
            // The row height is cached from the first row measured and then reused, so every later
            // scale divides by this one value.
            if (itemHeight <= 0) {
                itemHeight = firstView.getHeight();
            }
            // getTop is zero or negative when the row is cut off at the top. For example, a 100 px
            // row with top -30 gives a scale of 0.7.
            float scale = 1.0f + (float) firstView.getTop() / (float) itemHeight;
            updateItemScale(firstView, scale);
        }

        // findViewByPosition can return null here, for example when only one row is visible;
        // updateItemScale skips null views.
        updateItemScale(layoutManager.findViewByPosition(firstVisible + 1), selectedScale);

        View lastView = layoutManager.findViewByPosition(lastVisible);
        if (null != lastView) {
            if (itemHeight <= 0) {
                itemHeight = lastView.getHeight();
            }
            // Measures how far the last row reaches below the view. With a view height of 500, a
            // row bottom of 540 and a row height of 100, the scale is 0.6.
            float scale = 1.0f + (float) (getHeight() - lastView.getBottom()) / (float) itemHeight;
            updateItemScale(lastView, scale);
        }
    }

    // Clamps the scale to the selected scale and reports it with its progress towards that scale
    public final void updateItemScale(View view, float scale) {
        if (null != view) {
            if (scale > selectedScale) {
                scale = selectedScale;
            }
            // rate is the progress from 1 to selectedScale; for example, selectedScale 1.5 and
            // scale 1.2 give 0.4. When selectedScale is 1 or less, the raw scale minus 1 is
            // reported.
            float rate = scale - 1;
            if (selectedScale > 1) {
                rate /= (selectedScale - 1);
            }
            if (null != scrollListener) {
                scrollListener.onWheelScroll(view, scale, rate);
            }
        }
    }

    public void setOnWheelScrollListener(OnWheelScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setTextSelectedScale(float scale) {
        this.selectedScale = scale;
    }

    public interface OnWheelScrollListener {
        void onWheelScroll(View view, float scale, float percent);
    }
}
