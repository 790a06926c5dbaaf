/*
 * Reacts to record-progress updates for DetailActivity by choosing between the Continue and Start
 * Now panels and, while the activity is resumed, launching PlayWorkoutActivity. Only
 * onRecordUpdated does any work; the workout-list and error callbacks are empty.
 */
package workout.detail;

import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.Lifecycle;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.bean.WorkItemBean;
import com.health.xtoolbodybuilding.main.work.DetailActivity;

import app.workout.player.WorkoutView;

import java.util.List;

public class DetailDownloadListener implements WorkoutView.WorkoutViewListener {

    public final DetailActivity activity;

    public DetailDownloadListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordUpdated(String workoutId, float progress) {
        // Before the views are bound, llContinue is null and the whole update, launch included, is
        // skipped.
        if (activity.llContinue == null){
            return;
        }

        // Updates for any other workout id are ignored.
        if (TextUtils.equals(workoutId, DetailActivity.getWorkoutId(activity))) {
            // Continue shows only when progress is tracked and the workout is partly done: 0.4
            // shows Continue, while 0 or 1 shows Start Now.
            boolean needShowContinue = DetailActivity.isNeedProgress(activity) && progress > 0 && progress < 1;
            if (needShowContinue) {
                if (activity.llContinue != null) {
                    activity.llContinue.setVisibility(View.VISIBLE);
                }
                if (activity.rlStartNowLayout != null) {
                    activity.rlStartNowLayout.setVisibility(View.GONE);
                }
            } else {
                if (activity.llContinue != null) {
                    activity.llContinue.setVisibility(View.GONE);
                }
                if (activity.rlStartNowLayout != null) {
                    activity.rlStartNowLayout.setVisibility(View.VISIBLE);
                }

            }


            // Every matching update that arrives while the activity is resumed starts playback,
            // whichever panel was chosen.
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                PlayWorkoutActivity.startWorkout(activity, DetailActivity.getWorkoutId(activity), DetailActivity.isNeedProgress(activity),DetailActivity.getDayIndex(activity));
            }
        }
    }

    @Override
    public void onWorkoutsLoaded(List<WorkItemBean> workouts) {
        // Not used
    }

    @Override
    public void onError(int code, String errMsg) {
        // Not used
    }
}
