/*
 * Waits for the first global layout of the plan-creating head image and removes itself so later
 * layout passes do not repeat the work. It then starts the plan-creating display once the view is
 * laid out.
 */
package app.plan.listener2;

import android.view.ViewTreeObserver;

import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;

public class PlanHeadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlanGenerateActivity activity;

    public PlanHeadLayoutListener(PlanGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.ivPlanCreatingHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PlanGenerateActivity.callShowPlanCreating(activity);
    }
}
