/*
 * Handles the quit dialog's answer for the workout player. Choosing a reason requests a pause and
 * reports the exit with that reason. It then logs and shows the quit interstitial and finishes the
 * activity with zero-resource transitions. Keeping training does nothing.
 */
package app.ui.listener;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.dialog.QuitDialog;

import app.analytics.AdShowEvents;

public class QuitDialogListener implements QuitDialog.QuitReasonListener {

    public final PlayWorkoutActivity activity;

    public QuitDialogListener(PlayWorkoutActivity act) {
        this.activity = act;
    }

    @Override
    public void onQuitReason(int reason) {
        PlayWorkoutActivity.requestPause(activity);
        PlayWorkoutActivity.reportExit(activity,reason);
        AdShowEvents.trackAdShow("interstitial_exercise");
        PlayWorkoutActivity.getAdManager(activity).showInterstitial("interstitial_exercise","quit");
        activity.overridePendingTransition(0,0);
        activity.finish();
        activity.overridePendingTransition(0,0);
    }

    @Override
    public void onKeepTraining() {

    }
}
