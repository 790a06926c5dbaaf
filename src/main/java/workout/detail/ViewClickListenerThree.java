/*
 * Forwards debounced clicks from DetailActivity's view binding to the activity's onViewClicked,
 * passing along the clicked view.
 */
package workout.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.health.xtoolbodybuilding.main.work.DetailActivity_ViewBinding;

public class ViewClickListenerThree extends DebouncingOnClickListener {

    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public ViewClickListenerThree(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Taps dropped by the DebouncingOnClickListener debounce never reach this method, so rapid
        // repeats call onViewClicked once.
        activity.onViewClicked(v);
    }
}
