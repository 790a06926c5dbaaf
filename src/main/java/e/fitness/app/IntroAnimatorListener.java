package e.fitness.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.SplashActivity;

/**
 * End of the splash intro. The intro lasts as long as the splash (2500 ms), after which the splash
 * itself moves on to the main screen; here the finished intro is only let go, so onDestroy has no
 * posted intro left to remove.
 */
public class IntroAnimatorListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;

    public IntroAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.pendingRunnable = null;
    }
}
