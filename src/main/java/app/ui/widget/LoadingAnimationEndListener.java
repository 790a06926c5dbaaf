/*
 * Forwards the end of an animation to a LoadingView's loading listener, calling onFinished if a
 * listener is set at that moment. With no listener, the end is ignored.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velmerex.cmlib.main.views.LoadingView;

public class LoadingAnimationEndListener extends AnimatorListenerAdapter {

    public final LoadingView loadingView;

    public LoadingAnimationEndListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (loadingView.loadingListener != null) {
            loadingView.loadingListener.onFinished();
        }
    }
}
