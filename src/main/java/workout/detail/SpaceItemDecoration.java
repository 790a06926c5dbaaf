/*
 * Adds vertical spacing around RecyclerView items: spacingTop above the first item and below the
 * last, spacingBottom below every other item, and no horizontal offsets.
 */
package workout.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.health.xtoolbodybuilding.main.work.DetailActivity;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final DetailActivity activity;
    public final int spacingTop;
    public final int spacingBottom;

    public SpaceItemDecoration(DetailActivity activity, int spacingTop, int spacingBottom) {
        this.activity = activity;
        this.spacingTop = spacingTop;
        this.spacingBottom = spacingBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, the offsets stay as the superclass set them.
        if (adapter != null) {
            int count = adapter.getItemCount();

            // With spacingTop 16, spacingBottom 8 and three items, item 0 gets 16 above and 8
            // below, item 1 gets 8 below and item 2 gets 16 below; a single item gets 16 on both
            // sides.
            outRect.set(0, position == 0 ? spacingTop : 0,
                    0, position == count - 1 ? spacingTop : spacingBottom);
        }
    }
}
