/*
 * Writes progress, cal and second values into the ObjectBox record for one workout id in
 * doInBackground. onPostExecute then tells the repository's listeners about the stored progress.
 */
package app.workout.player;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean_;

import core.lib.arch.api.BaseTask;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

public class SaveRecordDetailTask extends BaseTask {

    public final String configKey;
    public final WorkoutRepository view;
    public final float cal;
    public final float progress;
    public final int second;

    public SaveRecordDetailTask(WorkoutRepository view, String configKey, float progress, float duration, int cal) {
        this.view = view;
        this.configKey = configKey;
        this.progress = progress;
        this.cal = duration;
        this.second = cal;
    }

    @Override
    public void onPostExecute() {
        // Reports the progress field, the same value doInBackground stored.
        view.notifyListeners(listener -> listener.onRecordUpdated(configKey, progress));
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void doInBackground() {
        // Looks up the first record whose workout id equals configKey; try-with-resources closes
        // the query once findFirst returns.
        final QueryBuilder<WorkoutRecordBean> queryBuilder = WorkoutRepository.getRecordBox(view)
                .query();
        queryBuilder.equal(WorkoutRecordBean_.workoutIdProperty, configKey);
        WorkoutRecordBean record;
        try (Query<WorkoutRecordBean> query = queryBuilder.build()) {
            record = query.findFirst();
        }
        // With no existing record a new one is created for this id, so the put below inserts it;
        // otherwise the put updates the record that was found.
        if (record == null){
            record = new WorkoutRecordBean();
            record.setWorkoutId(configKey);
        }
        record.setProgress(progress);
        record.setCal(cal);
        record.setSecond(second);

        WorkoutRepository.getRecordBox(view).put(record);
    }
}
