/*
 * Once its animation finishes, shows the next button through the activity's callShowNextButton,
 * but only while the activity is not finishing, so a closing screen gets no further UI changes.
 */
package app.plan.listener2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;

public class ShowAnimationEndListener extends AnimatorListenerAdapter {
    public final PlanGenerateActivity activity;

    public ShowAnimationEndListener(PlanGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing()) {
            PlanGenerateActivity.callShowNextButton(activity);
        }
    }
}
