/*
 * Controls the timer view's visible state during a countdown animation. The time text is made
 * visible when the animation starts, and the view is reset when it ends or is cancelled. Android
 * calls onAnimationEnd after onAnimationCancel, so a cancel runs resetView twice.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.health.xtoolbodybuilding.main.view.CustomTimerView;

public class TimerAnimListener extends AnimatorListenerAdapter {

    public final CustomTimerView view;

    public TimerAnimListener(CustomTimerView view) {
        this.view = view;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        CustomTimerView.timeTextOf(view).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.resetView();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        view.resetView();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Repeat, pause and resume only pass through to the base class.
        super.onAnimationRepeat(animation);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        super.onAnimationPause(animation);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        super.onAnimationResume(animation);
    }

}
