/*
 * Treats each animated value as the milliseconds left out of totalDuration. It turns that value
 * into the timer view's progress fraction and a 00:SS label.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.health.xtoolbodybuilding.main.view.CustomTimerView;

public class TimerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CustomTimerView view;

    public  final int totalDuration;

    public TimerUpdateListener(CustomTimerView view,int totalDuration) {
        this.view = view;
        this.totalDuration = totalDuration;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Progress is the elapsed share: a value of 3000 out of 10000 gives 0.7.
        view.setProgress(1f - value / totalDuration);
        // Integer division plus one rounds the seconds up. For example, 2500 ms shows 3 and 0 ms
        // shows 1.
        int timeUpdate = (int)(value)/1000 + 1;
        CustomTimerView.setLeftTime(view, timeUpdate);
        if (CustomTimerView.leftTimeOf(view) < 10) {
            CustomTimerView.timeTextOf(view).setText("00:0" + CustomTimerView.leftTimeOf(view) + "");
        } else {
            CustomTimerView.timeTextOf(view).setText("00:" + CustomTimerView.leftTimeOf(view) + "");
        }
    }

}
