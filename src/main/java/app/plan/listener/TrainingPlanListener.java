/*
 * Keeps a training fragment in step with plan updates. When the updated plan's pid matches the
 * fragment's plan id, the plan is stored on the fragment first, and then its day plans and header
 * are rebuilt from it.
 */
package app.plan.listener;

import android.text.TextUtils;

import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.plan.TrainingFragment;

import app.plan.PlanService;

public class TrainingPlanListener extends PlanService.PlanListenerAdapter {

    public final TrainingFragment fragment;

    public TrainingPlanListener(TrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlanUpdated(PlanBean plan) {
        super.onPlanUpdated(plan);
        // A null plan is dropped after the base callback has run.
        if (plan == null) {
            return;
        }
        if (TextUtils.equals(TrainingFragment.getPlanId(fragment), plan.getPid())) {
            TrainingFragment.setPlan(fragment, plan);
            TrainingFragment.callLoadDayPlans(fragment);
            TrainingFragment.callUpdateHeader(fragment);
        }
    }

}
