/*
 * On a tick, unless the activity is finishing, closes any exit dialog that is showing and opens
 * BreathCompleteDialog. Dismissing that dialog shows the breath-complete interstitial and then
 * finishes the activity.
 */
package app.breath2;

import com.velmerex.cmlib.main.breath.BreathingActivity;

import ads.mediation.api.MediationApi;
import app.ads.AdManager;
import app.core.util.timer.TickTimer;

public class BreathFinishTimer extends TickTimer {

    public final BreathingActivity activity;

    public BreathFinishTimer(BreathingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isFinishing()) {
            if (BreathingActivity.getExitDialog(activity) != null
                    && BreathingActivity.getExitDialog(activity).isShowing()) {
                // Closing the exit dialog first keeps it from staying open on top of the
                // completion dialog.
                BreathingActivity.getExitDialog(activity).dismiss();
            }
            new BreathCompleteDialog(this.activity, dialog -> {
                AdManager.getInstance().get(MediationApi.class)
                        .showInterstitial("interstitial_breath_complete", "breath");
                activity.finish();
            }).showDialog(true, false);
        }
    }
}
