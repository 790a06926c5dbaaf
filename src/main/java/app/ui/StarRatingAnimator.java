/*
 * When the animation it listens to ends, it makes the bar clickable and turns rays on at zero
 * alpha. It then pulses the ray alpha forever, pausing while the bar is off its window.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.health.xtoolbodybuilding.main.view.StarRatingBar;

/** 星星评分动画监听 */
public class StarRatingAnimator extends AnimatorListenerAdapter {

    /** 需要进行动画的星星评分条控件 */
    public final StarRatingBar bar;

    // 构造时绑定星星评分条
    public StarRatingAnimator(StarRatingBar bar) {
        this.bar = bar;
    }

    // 动画结束时切换星星样式，并循环播放光芒透明度动画
    @Override
    public void onAnimationEnd(Animator animation) {
        StarRatingBar.setClickEnabled(bar, true);
        StarRatingBar.setShowRays(bar, true);
        // Rays start fully transparent so the pulse fades them in instead of showing them at once.
        StarRatingBar.setRayAlpha(bar, 0);
        bar.invalidate();

        // Alpha runs 0 to 255 over 600 ms, and REVERSE repeat then runs it back down, so the rays
        // fade in and out.
        ValueAnimator rayAlpha = ValueAnimator.ofInt(0, 255).setDuration(600);
        rayAlpha.setRepeatCount(ValueAnimator.INFINITE);
        rayAlpha.setRepeatMode(ValueAnimator.REVERSE);
        // The first pulse waits 700 ms (2000 - 1300), and start() applies this delay again after
        // each reattach.
        rayAlpha.setStartDelay(2000 - 1300);
        rayAlpha.addUpdateListener(
                animator -> {
                    StarRatingBar.setRayAlpha(bar, (int) animator.getAnimatedValue());
                    bar.invalidate();
                }
        );
        // The pulse stops while the bar is detached from its window and starts again on return.
        bar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                rayAlpha.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                rayAlpha.cancel();
            }
        });
        // Started here as well, because the attach callback only fires on later attach changes.
        rayAlpha.start();
    }
}
