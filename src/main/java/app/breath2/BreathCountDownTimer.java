/*
 * Counts down before a breathing session. Each tick decrements the activity's countdown and plays
 * the sound stored at the new countdown index. At zero it starts breathing. Otherwise it shows the
 * remaining number and hides the pause icon once the count reaches one.
 */
package app.breath2;

import android.view.View;

import com.velmerex.cmlib.main.breath.BreathingActivity;

import app.core.util.timer.TickTimer;

public class BreathCountDownTimer extends TickTimer {

    public final BreathingActivity activity;

    public BreathCountDownTimer(BreathingActivity breathingActivity) {
        this.activity = breathingActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BreathingActivity.decrementCountdown(this.activity);
        // The sound array is indexed by the value after the decrement, so a step from 3 to 2 plays
        // soundIds[2].
        BreathingActivity.playSoundById(this.activity,
                BreathingActivity.getSoundIds(this.activity)[BreathingActivity.getCountdown(this.activity)]);

        if (0 == BreathingActivity.getCountdown(this.activity)) {
            BreathingActivity.startBreathing(this.activity);
        } else {
            if (1 == BreathingActivity.getCountdown(this.activity)) {
                activity.ivPause.setVisibility(View.GONE);
            }
            activity.tvBreathingCountDown.setText(String.valueOf(BreathingActivity.getCountdown(this.activity)));
        }
    }

}
