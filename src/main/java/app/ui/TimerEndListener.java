/*
 * Calls the timer view's finish listener, when one is set, as the animation ends. Android also
 * calls onAnimationEnd after a cancel, so a cancelled countdown reports finish too.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.main.view.CustomTimerView;

public class TimerEndListener extends AnimatorListenerAdapter {

    public final CustomTimerView view;

    public TimerEndListener(CustomTimerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (CustomTimerView.finishListenerOf(view) != null) {
            CustomTimerView.finishListenerOf(view).onFinish();
        }
    }

}
