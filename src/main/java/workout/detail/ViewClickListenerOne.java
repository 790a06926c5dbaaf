package workout.detail;

import android.view.View;

import c.a.b_2;

import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.health.xtoolbodybuilding.main.work.DetailActivity_ViewBinding;

/**
 * Forwards a click on its bound view to DetailActivity.onViewClicked, passing the clicked view
 * unchanged.
 */
public class ViewClickListenerOne extends b_2 {

    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public ViewClickListenerOne(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
