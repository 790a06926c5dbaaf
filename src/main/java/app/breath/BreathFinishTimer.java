/*
 * Timer tick that ends a breathing session. Unless the activity is finishing, it dismisses the
 * exit dialog if that dialog is showing, then opens the completion dialog, whose dismissal
 * finishes the activity. It also records that the completion dialog was shown.
 */
package app.breath;

import com.health.xtoolbodybuilding.main.breath.BreathingActivity;

import app.core.util.timer.TickTimer;

import app.analytics.BreathEvents;

/**
 * 呼吸完成计时器
 *
 */
public class BreathFinishTimer extends TickTimer {
    public final BreathingActivity activity;

    public BreathFinishTimer(BreathingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isFinishing()) {
            if (BreathingActivity.getExitDialog(activity) != null && BreathingActivity.getExitDialog(activity).isShowing()) {
                BreathingActivity.getExitDialog(activity).dismiss();
            }
            new BreathCompleteDialog(activity, dialog -> activity.finish()).showDialog(true, false);
            BreathEvents.trackBreathGotItShow();
        }
    }
}
