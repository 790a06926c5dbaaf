/*
 * Forwards debounced clicks from DetailActivity's view binding to the activity's onViewClicked,
 * passing along the clicked view.
 */
package workout.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.health.xtoolbodybuilding.main.work.DetailActivity_ViewBinding;

public class ViewClickListenerFour extends DebouncingOnClickListener {

    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public ViewClickListenerFour(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only for taps that pass its debounce, so
        // repeated taps before it resets never reach the activity.
        activity.onViewClicked(v);
    }
}
