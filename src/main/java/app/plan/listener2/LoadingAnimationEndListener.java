/*
 * When its animation ends, installs a loading listener on the activity's loading view that hides
 * the plan-creating display. Finishing is checked twice, at animation end and again when the
 * loading callback fires, because the activity may close in between.
 */
package app.plan.listener2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;

public class LoadingAnimationEndListener extends AnimatorListenerAdapter {
    public final PlanGenerateActivity activity;

    public LoadingAnimationEndListener(PlanGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing()) {
            activity.loadingView.setLoadingListener(() ->
                    {
                        if (!activity.isFinishing()) {
                            PlanGenerateActivity.callHidePlanCreating(activity);
                        }
                    }
            );
        }
    }
}
