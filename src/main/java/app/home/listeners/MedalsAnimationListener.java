/*
 * When an earlier animation ends, resets the water droplets and pops the medal icon into view.
 * Glide loads the medal drawable into ivMedals, and then alpha and both scales animate from 0 to
 * 1.
 */
package app.home.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.animation.DecelerateInterpolator;

import com.velmerex.cmlib.main.home.HomeFragment;

import com.bumptech.glide.Glide;

import app.res2.DrawableIds;

public class MedalsAnimationListener extends AnimatorListenerAdapter {
    public final HomeFragment fragment;

    public MedalsAnimationListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Activity activity = this.fragment.getActivity();
        // Skips all view work when the activity is gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            this.fragment.waterDropletsView.reset();
            Glide.with(this.fragment).load(Integer.valueOf(DrawableIds.ic_home_medals)).into(this.fragment.ivMedals);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(this.fragment.ivMedals, "alpha", new float[]{0.0f, 1.0f}), ObjectAnimator.ofFloat(this.fragment.ivMedals, "scaleX", new float[]{0.0f, 1.0f}), ObjectAnimator.ofFloat(this.fragment.ivMedals, "scaleY", new float[]{0.0f, 1.0f}));
            // All three property animations run together for 200 ms and slow down toward the end.
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.start();
        }
    }
}
