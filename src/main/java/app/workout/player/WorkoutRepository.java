/*
 * Implements WorkoutView. It reads the workout catalogue from a bundled JSON asset and keeps
 * per-workout progress records in an ObjectBox box keyed by workout id. Loading and saving are
 * handed to task objects run by the ReminderQuery executor; those tasks reach back through
 * getRecordBox and loadWorkoutItems and report to this object's listeners. findRecord and
 * getRecordValue query the box directly on the calling thread.
 */
package app.workout.player;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.bean.WorkItemBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean_;

import lib.base.AppContext;
import lib.base.core.impl.SubscriptionImpl;
import lib.base.component.api.ReminderQuery;

import app.store.ObjectBoxHolder;

import util.AssetUtils;

import io.objectbox.Box;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WorkoutRepository extends SubscriptionImpl<WorkoutView.WorkoutViewListener> implements WorkoutView {
    /**
     * Obtained from AppContext at construction; every asynchronous operation in this class goes
     * through its execute method.
     */
    public final ReminderQuery executor;
    public final Box<WorkoutRecordBean> recordBox;

    public static Box<WorkoutRecordBean> getRecordBox(WorkoutRepository view) {
        return view.recordBox;
    }

    public WorkoutRepository() {
        executor = AppContext.getInstance().get(ReminderQuery.class);
        recordBox = ObjectBoxHolder.getStore().boxFor(WorkoutRecordBean.class);
    }




    @Override
    public List<WorkItemBean> loadWorkoutItems() {
        final String json = AssetUtils.readAssetText(HApplication.getInstance(), "json/workoutList.json");
        // A missing or empty asset gives null, which LoadWorkoutsTask reports as error -1.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        final Type type = new WorkoutListType(this).getType();
        final List<WorkItemBean> objects = new Gson().fromJson(json, type);
        final List<WorkItemBean> entities = new ArrayList<>();
        if (objects != null) {
            // Null entries are skipped and only items whose type is exactly workout are kept, so a
            // catalogue without any yields an empty list rather than null.
            for (WorkItemBean bean : objects) {
                if (bean == null) {
                    continue;
                }
                if (TextUtils.equals("workout", bean.getType())) {
                    entities.add(bean);
                }
            }
        }
        return entities;
    }



    @Override
    public WorkoutRecordBean findRecord(final String configKey){
        // An empty or null key returns null without querying.
        if (TextUtils.isEmpty(configKey)){
            return null;
        }
        final QueryBuilder<WorkoutRecordBean> queryBuilder = recordBox
                .query();
        queryBuilder.equal(WorkoutRecordBean_.workoutIdProperty, configKey);
        return queryBuilder.build()
                .findFirst();
    }

    @Override
    public float getRecordValue(final String configKey){
        if (TextUtils.isEmpty(configKey)){
            return 0;
        }
        final QueryBuilder<WorkoutRecordBean> queryBuilder = recordBox
                .query();
        queryBuilder.equal(WorkoutRecordBean_.workoutIdProperty, configKey);
        WorkoutRecordBean record = queryBuilder.build()
                .findFirst();
        // 0 stands for both a missing key and a missing record, so callers cannot tell these apart
        // from a stored progress of 0.
        if (record != null){
            return record.getProgress();
        }
        return 0;
    }

    @Override
    public void loadWorkouts() {
        executor.execute(new LoadWorkoutsTask(this));
    }

    @Override
    public void saveRecordValue(String key, float value) {
        if (TextUtils.isEmpty(key)){
            return;
        }
        // Returns at once; the write and the onRecordUpdated callback happen when the executor
        // runs the task.
        executor.execute(new SaveRecordValueTask(this, key, value));
    }
    @Override
    public void saveRecordDetail(String key, int second, float progress, float cal) {
        if (TextUtils.isEmpty(key)){
            return;
        }
        executor.execute(new SaveRecordDetailTask(this, key, cal, progress, second));
    }
}
