/*
 * Detaches every animator, composition-loaded and update listener from a Lottie view and cancels
 * its animation; a null view is ignored.
 */
package app.util;

import com.airbnb.lottie.LottieAnimationView;

public class LottieUtils {
    public static void resetAnimation(LottieAnimationView lottie) {
        if (null != lottie) {
            lottie.removeAllAnimatorListeners();
            lottie.removeAllLottieOnCompositionLoadedListener();
            lottie.removeAllUpdateListeners();
            lottie.cancelAnimation();
        }
    }
}
