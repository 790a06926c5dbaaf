/*
 * Counts animation ends in the StarRatingBar's shared animatedCount. The end that brings the count
 * to 2 enables rating and starts an endless pulse of the light alpha. Every other end restarts the
 * bar's animator set, so the value the count starts from decides how many runs play first.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.velmerex.cmlib.main.views.StarRatingBar;

public class StarRatingAnimationListener extends AnimatorListenerAdapter {

    public final StarRatingBar ratingBar;

    public StarRatingAnimationListener(StarRatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ratingBar.animatedCount++;
        if (2 == ratingBar.animatedCount) {
            ratingBar.ratingEnabled = true;
            ratingBar.drawLights = true;
            // The lights start fully transparent so the pulse fades in from zero.
            ratingBar.lightAlpha = 0;
            ratingBar.invalidate();

            // Alpha runs from 0 to 255 in 600 ms and then back, so one full fade in and out takes
            // 1.2 s. Each step invalidates the bar.
            ratingBar.valueAnimator = ValueAnimator.ofInt(0, 255).setDuration(600);
            ratingBar.valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ratingBar.valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            ratingBar.valueAnimator.addUpdateListener(animator -> {
                ratingBar.lightAlpha = (int) animator.getAnimatedValue();
                ratingBar.invalidate();
            });
            ratingBar.valueAnimator.start();
        } else {
            ratingBar.animatorSet.start();
        }
    }
}
