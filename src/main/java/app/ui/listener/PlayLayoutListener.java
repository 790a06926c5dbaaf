/*
 * Defers loading a workout detail until the video view's next layout pass. On the first callback
 * it unregisters itself, so it runs once, then hands the stored bean to loadDetail.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.bean.DetailBean;

public class PlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PlayWorkoutActivity activity;
    public final DetailBean bean;

    public PlayLayoutListener(PlayWorkoutActivity act, DetailBean b) {
        this.activity = act;
        this.bean = b;
    }

    @Override
    public void onGlobalLayout() {
        activity.superVideoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PlayWorkoutActivity.loadDetail(activity,bean);
    }
}
