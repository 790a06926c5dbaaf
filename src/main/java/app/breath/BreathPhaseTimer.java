/*
 * Countdown before breathing starts. Each tick lowers the activity's seconds counter, plays the
 * sound stored at that new value, and then either starts the breath cycle at zero or shows the
 * remaining seconds.
 */
package app.breath;

import android.view.View;

import com.health.xtoolbodybuilding.main.breath.BreathingActivity;

import app.core.util.timer.TickTimer;

/**
 * 呼吸阶段计时器
 *
 */
public class BreathPhaseTimer extends TickTimer {

    public final BreathingActivity activity;

    public BreathPhaseTimer(BreathingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BreathingActivity.decrementCountdownSeconds(activity);
        int soundId = BreathingActivity.getCountdownSoundIds(activity)[BreathingActivity.getCountdownSeconds(activity)];
        BreathingActivity.playSoundFor(activity, soundId);
        // Example: from 2, one tick gives 1, hides the pause icon and shows "1"; the next tick
        // gives 0 and begins the cycle.
        if (BreathingActivity.getCountdownSeconds(activity) == 0) {
            BreathingActivity.beginBreathCycle(activity);
        } else {
            boolean breath_start = 1 == BreathingActivity.getCountdownSeconds(activity);
            if (breath_start) {
                activity.ivPause.setVisibility(View.GONE);
            }
            activity.tvBreathingCountDown.setText(String.valueOf(BreathingActivity.getCountdownSeconds(activity)));
        }
    }
}
