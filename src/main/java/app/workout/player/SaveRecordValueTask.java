/*
 * Stores a progress value for one workout id: doInBackground finds or creates the matching
 * ObjectBox record and sets its progress, then onPostExecute reports the key and value to the
 * repository's listeners.
 */
package app.workout.player;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean_;

import core.lib.arch.api.BaseTask;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

public class SaveRecordValueTask extends BaseTask {
    public final WorkoutRepository view;
    public final String configKey;
    public final float value;

    public SaveRecordValueTask(WorkoutRepository view, String configKey, float value) {
        this.view = view;
        this.configKey = configKey;
        this.value = value;
    }


    @Override
    public void onPostExecute() {
        view.notifyListeners(listener -> listener.onRecordUpdated(configKey, value));
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void doInBackground() {
        final QueryBuilder<WorkoutRecordBean> queryBuilder = WorkoutRepository.getRecordBox(view)
                .query();
        queryBuilder.equal(WorkoutRecordBean_.workoutIdProperty, configKey);
        WorkoutRecordBean record;
        // findFirst returns null when no record has this workout id; the query is closed when the
        // try block ends.
        try (Query<WorkoutRecordBean> query = queryBuilder.build()) {
            record = query.findFirst();
        }
        // Both branches set the same progress; only a new record also needs its workout id before
        // put inserts it, while an existing one is updated.
        if (record == null){
            record = new WorkoutRecordBean();
            record.setWorkoutId(configKey);
            record.setProgress(value);
        }else{
            record.setProgress(value);
        }
        WorkoutRepository.getRecordBox(view).put(record);
    }
}
