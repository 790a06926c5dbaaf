/*
 * Runs the workout-list load as a task: doInBackground stores the result of
 * WorkoutRepository.loadWorkoutItems in workouts, and onPostExecute turns that field into a
 * listener callback.
 */
package app.workout.player;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.WorkItemBean;

import core.lib.arch.api.BaseTask;

import java.util.List;

public class LoadWorkoutsTask extends BaseTask {
    public final WorkoutRepository view;
    public List<WorkItemBean> workouts;

    public LoadWorkoutsTask(WorkoutRepository view) {
        this.view = view;
    }

    @Override
    public void onPostExecute() {
        // A null list, which loadWorkoutItems returns for a missing or empty asset, becomes
        // onError(-1); an empty list still counts as loaded.
        if (workouts != null) {
            view.notifyListeners(listener -> listener.onWorkoutsLoaded(workouts));
        } else {
            view.notifyListeners(listener -> listener.onError(-1, "no data"));
        }
    }

    @Override
    public void doInBackground() {
        this.workouts = view.loadWorkoutItems();
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
