/*
 * Captures the generic type List<WorkItemBean> for Gson, which WorkoutRepository.loadWorkoutItems
 * passes to fromJson.
 */
package app.workout.player;

import com.google.gson.reflect.TypeToken;
import com.health.xtoolbodybuilding.main.bean.WorkItemBean;

import java.util.List;

public class WorkoutListType extends TypeToken<List<WorkItemBean>>{
    public final WorkoutRepository view;

    public WorkoutListType(WorkoutRepository view) {
        this.view = view;
    }
}
