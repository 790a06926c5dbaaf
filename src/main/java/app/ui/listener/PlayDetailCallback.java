/*
 * Passes a successfully loaded workout detail straight to PlayWorkoutActivity.loadDetail for the
 * activity it was built with; other outcomes are left to the base adapter.
 */
package app.ui.listener;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.bean.DetailBean;

import app.detail.DetailContract;

public class PlayDetailCallback extends DetailContract.DetailListenerAdapter {

    public final PlayWorkoutActivity activity;

    public PlayDetailCallback(PlayWorkoutActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(DetailBean detail) {
        super.onSuccess(detail);
        PlayWorkoutActivity.loadDetail(activity,detail);
    }
}
