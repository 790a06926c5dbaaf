/*
 * Adds a fixed gap under each item of a RecyclerView. Each item gets only a bottom offset equal to
 * spacing, so with spacing 16 every row is followed by 16 pixels.
 */
package app.ui.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.health.xtoolbodybuilding.main.PlanFragment;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final PlanFragment fragment;

    public SpaceItemDecoration(PlanFragment fragment, int spacing) {
        this.fragment = fragment;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, spacing);
    }
}
