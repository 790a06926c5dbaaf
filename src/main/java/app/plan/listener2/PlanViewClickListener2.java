/*
 * A second debounced forwarder for the plan activity that behaves like PlanViewClickListener. Each
 * click that passes the debounce reaches the activity's onViewClicked together with its view, so
 * several bound views can share that single handler.
 */
package app.plan.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;
import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity_ViewBinding;

// -------------------------------------------------------
// Plan clicks
// -------------------------------------------------------
public class PlanViewClickListener2 extends DebouncingOnClickListener {
    public final PlanGenerateActivity_ViewBinding binding;
    public final PlanGenerateActivity activity;

    public PlanViewClickListener2(PlanGenerateActivity_ViewBinding binding, PlanGenerateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
