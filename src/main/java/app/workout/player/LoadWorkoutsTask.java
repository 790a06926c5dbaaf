package app.workout.player;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.WorkItemBean;

import framework.core.base.api.BaseTask;

import java.util.List;

/**
 * Loads the workout list off the caller and reports through the repository's listeners.
 */
public class LoadWorkoutsTask extends BaseTask {
    public final WorkoutRepository view;
    public List<WorkItemBean> workouts;

    public LoadWorkoutsTask(WorkoutRepository view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        // A null list (empty or missing asset) is reported as error -1; an empty list still counts
        // as loaded.
        if (workouts != null) {
            view.dispatch(listener -> listener.onWorkoutsLoaded(workouts));
        } else {
            view.dispatch(listener -> listener.onError(-1, "no data"));
        }
    }

    @Override
    public void doWork() {
        this.workouts = view.loadWorkoutItems();
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
