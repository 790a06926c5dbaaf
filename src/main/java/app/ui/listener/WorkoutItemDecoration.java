package app.ui.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.health.xtoolbodybuilding.main.WorkoutFragment;

public class WorkoutItemDecoration extends RecyclerView.ItemDecoration {
  public final WorkoutFragment fragment;

  public WorkoutItemDecoration(WorkoutFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each item gets mDividerHeight below it. Only when getChildAdapterPosition returns 0 for the view does it also get
   * the same space above.
   */
  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView,
      RecyclerView.State state) {
    outRect.set(0,
        recyclerView.getChildAdapterPosition(view) == 0 ? fragment.mDividerHeight : 0, 0,
        fragment.mDividerHeight);
  }
}
