/*
 * Forwards debounced clicks from DetailActivity's view binding to the activity's onViewClicked,
 * passing along the clicked view.
 */
package workout.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.health.xtoolbodybuilding.main.work.DetailActivity_ViewBinding;

public class ViewClickListenerOne extends DebouncingOnClickListener {

    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public ViewClickListenerOne(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // doClick runs only for taps that pass the debounce in DebouncingOnClickListener, so
        // repeated taps before it resets are dropped.
        activity.onViewClicked(v);
    }
}
