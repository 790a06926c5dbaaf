/*
 * Defines the workout data component: synchronous catalogue and record lookups, asynchronous load
 * and save calls, and WorkoutViewListener callbacks that deliver the asynchronous results.
 */
package app.workout.player;

import com.health.xtoolbodybuilding.main.bean.WorkItemBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.List;

public interface WorkoutView extends Component, Subscription<WorkoutView.WorkoutViewListener> {

    interface WorkoutViewListener {
        /**
         * LoadWorkoutsTask calls this with code -1 and message no data when loadWorkoutItems
         * returns null.
         */
        void onError(int code, final String message);

        void onWorkoutsLoaded(final List<WorkItemBean> workouts);

        void onRecordUpdated(final String uuid, final float value);
    }

    List<WorkItemBean> loadWorkoutItems();

    /**
     * 更新config key 关联的值。
     */
    void saveRecordValue(final String uuid, final float value);

    void saveRecordDetail(final String uuid, final int second, final float progress, final float cal);

    /**
     * 获取指定config key 关联的记录Record
     */
    WorkoutRecordBean findRecord(final String uuid);

    /**
     * 获取config key 关联的值
     */
    float getRecordValue(final String uuid);

    void loadWorkouts();
}
