/*
 * Debounced click handler for the plan activity: DebouncingOnClickListener drops rapid repeat
 * clicks and calls doClick, which hands the clicked view to the activity's onViewClicked, where
 * the view decides which action runs.
 */
package app.plan.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;
import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity_ViewBinding;

public class PlanViewClickListener extends DebouncingOnClickListener {
    public final PlanGenerateActivity_ViewBinding binding;
    public final PlanGenerateActivity activity;

    public PlanViewClickListener(PlanGenerateActivity_ViewBinding binding, PlanGenerateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
