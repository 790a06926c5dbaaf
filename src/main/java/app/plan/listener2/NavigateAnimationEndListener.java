/*
 * At the end of its animation, calls the activity's callShowIntake, but only while the activity is
 * not finishing, so a closing screen receives no further UI changes.
 */
package app.plan.listener2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;

public class NavigateAnimationEndListener extends AnimatorListenerAdapter {
    public final PlanGenerateActivity activity;

    public NavigateAnimationEndListener(PlanGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing()) {
            PlanGenerateActivity.callShowIntake(activity);
        }
    }
}
