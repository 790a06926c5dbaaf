/*
 * Elapsed-time tick for a breathing session, shown as 00:ss from the activity's counter, so a
 * count of 7 is shown as 00:07. At 30 or more it triggers the smile feedback, and at each earlier
 * multiple of 5 it switches the breath step.
 */
package app.breath;

import com.health.xtoolbodybuilding.main.breath.BreathingActivity;

import app.core.util.timer.TickTimer;

/**
 * 呼吸时间计时器
 *
 */
public class BreathTimeTimer extends TickTimer {
    public final BreathingActivity activity;

    public BreathTimeTimer(BreathingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BreathingActivity.incrementLoadedSoundCount(activity);
        activity.tvBreathingTime.setText(String.format("00:%s", BreathingActivity.getLoadedSoundCount(activity) < 10 ? "0" + BreathingActivity.getLoadedSoundCount(activity) : BreathingActivity.getLoadedSoundCount(activity)));
        if (BreathingActivity.getLoadedSoundCount(activity) >= 30) {
            BreathingActivity.triggerSmileFeedback(activity);
        } else if (BreathingActivity.getLoadedSoundCount(activity) % 5 == 0){
            // Step 2 is shown when the current phase is 1, and step 1 otherwise.
            BreathingActivity.showBreathStepFor(activity, (BreathingActivity.getBreathPhase(activity) == 1) ? 2 : 1);
        }
    }
}
