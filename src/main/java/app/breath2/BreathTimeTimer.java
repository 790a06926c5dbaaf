/*
 * Each tick advances the activity's sound index and shows the count as a 00:SS label. It ends the
 * session once the count reaches 24. On every fourth count it plays the sound from getBoSoundId
 * and switches the phase between 1 and 2.
 */
package app.breath2;

import com.velmerex.cmlib.main.breath.BreathingActivity;

import app.core.util.timer.TickTimer;

/**
 * The type Breath time timer.
 */
public class BreathTimeTimer extends TickTimer {

    public final BreathingActivity activity;

    /**
     * Instantiates a new Breath time timer.
     *
     * @param breathingActivity the breathing activity
     */
    public BreathTimeTimer(BreathingActivity breathingActivity) {
        this.activity = breathingActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BreathingActivity.nextSoundIndex(this.activity);
        // Counts below 10 get a leading zero, so 7 shows as 00:07 and 12 shows as 00:12.
        activity.tvBreathingTime.setText(String.format("00:%s",
                BreathingActivity.getLoadedSoundCount(this.activity) < 10
                        ? "0" + BreathingActivity.getLoadedSoundCount(this.activity)
                        : BreathingActivity.getLoadedSoundCount(this.activity)));

        // The end check comes first, so at 24 the session ends without the fourth-count sound.
        // Counts 4, 8, 12, 16 and 20 switch the phase.
        if (BreathingActivity.getLoadedSoundCount(this.activity) >= 24) {
            //结束
            BreathingActivity.finishBreathing(this.activity);
        } else if (BreathingActivity.getLoadedSoundCount(this.activity) % 4 == 0) {
            BreathingActivity.playSoundById(this.activity,
                    BreathingActivity.getBoSoundId(this.activity));
            // Phase 1 becomes 2, and any other phase becomes 1.
            BreathingActivity.applyPhase(this.activity,
                    (BreathingActivity.getPhase(this.activity) == 1) ? 2 : 1);
        }
    }
}
