/*
 * Keeps the plan list parsed from the bundled asset, stores each plan's day index in shared
 * preferences and tracks its partial workout progress, telling PlanListener subscribers about
 * changes. loadPlans and loadPlanAt hand PlanLoadTask or PlanItemTask to the ReminderQuery runner,
 * and those tasks write back through the static accessors below. Once loadPlanProgress has
 * registered this object with the workout store, onRecordUpdated moves a plan's progress forward,
 * and advanceProgress does the same on request. Both work only on planMap, so they find nothing
 * until loadPlans has run.
 */
package app.plan;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.bean.DayPlanBean;
import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.bean.WorkItemBean;


import app.store.AppRegistry;
import app.workout.player.WorkoutView;

import util.AssetUtils;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载计划列表，已完成的数据。
 * <p>
 * 计划完成的进度：
 * 1. 每个计划的 ID
 * 2. 当前动作项
 */
@SuppressWarnings("unchecked")
public class PlanRepository
        extends SubscriptionImpl<PlanService.PlanListener>
        implements PlanService, WorkoutView.WorkoutViewListener {
    /**
     * Preference keys are this prefix plus the plan id; for example, plan id "7" stores its day
     * index under "plan_progress_7".
     */
    public final String progressKeyPrefix = "plan_progress_";
    public final ReminderQuery taskRunner;
    public final SharedPreferences prefs;
    public final WorkoutView progressStore;
    /**
     * Holds the last list parsed by any loader; getPlans and both tasks replace it wholesale.
     */
    public List<PlanBean> plans;
    /**
     * Maps plans by pid and is filled only by PlanLoadTask; the lookups and progress updates below
     * read it.
     */
    public Map<String, PlanBean> planMap = new HashMap<>();

    public PlanRepository() {
        taskRunner = AppContext.getInstance().create(ReminderQuery.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(HApplication.getInstance());
        // The shared store the player saves through, so that loadPlanProgress hears a plan day end.
        progressStore = AppRegistry.getAppComponent().get(WorkoutView.class);
    }

    /**
     * These static accessors are how the task classes read and replace the repository's fields.
     */
    public static List<PlanBean> getPlanList(PlanRepository repository) {
        return repository.plans;
    }

    public static WorkoutView getProgressStore(PlanRepository repository) {
        return repository.progressStore;
    }

    public static Map<String, PlanBean> getPlanMap(PlanRepository repository) {
        return repository.planMap;
    }

    public static List<PlanBean> setPlanList(PlanRepository repository, List<PlanBean> plans) {
        repository.plans = plans;
        return plans;
    }

    public static int readProgressOf(PlanRepository repository, String planId) {
        return repository.readProgress(planId);
    }

    /**
     * Pairs with loadPlanProgress; after this call, workout records no longer reach
     * onRecordUpdated.
     */
    @Override
    public void unregister() {
        progressStore.removeListener(this);
    }

    @Override
    public void loadPlanProgress() {
        progressStore.addListener(this);
    }

    // 加载全部的 plan
    @Override
    public void loadPlans() {
        HApplication context = HApplication.getInstance();
        taskRunner.execute(new PlanLoadTask(this, context));
    }

    @Override
    public void advanceProgress(String planId) {
        if (planMap != null) {
            PlanBean planBean = planMap.get(planId);
            // Unknown ids, including any requested before loadPlans filled the map, are ignored
            // without notifying anyone.
            if (null == planBean) return;

            // 当前动作项
            int currentWorkoutIndex = planBean.getCurrentWorkoutIndex();
            // Moves to the next day, for example from index 2 to 3, and resets partial progress to
            // 0 so the new day starts empty.
            currentWorkoutIndex++;
            planBean.setCurrentWorkoutIndex(currentWorkoutIndex);
            planBean.setWorkoutProgress(0);

            // Stored under progressKeyPrefix plus the pid so that the next load restores this day.
            saveProgress(planBean.getPid(), currentWorkoutIndex);

            notifyListeners((PlanService.PlanListener listener) -> {
                listener.onPlanUpdated(planBean);
            });
        }
    }

    @Override
    public PlanBean findPlan(String planId) {
        return planMap.get(planId);
    }

    /**
     * Runs the same parse and progress restore as PlanLoadTask, but on the calling thread, without
     * filling planMap or notifying listeners. The returned plans are new objects, separate from
     * those in planMap, so later progress updates do not reach them.
     */
    @Override
    public List<PlanBean> getPlans() {
        String cache = AssetUtils.readAssetText(HApplication.getInstance(), "json/planList.json");
        if (!TextUtils.isEmpty(cache)) {
            Gson gson = new Gson();
            Type type = new PlanListTypeToken(this).getType();
            plans = (List<PlanBean>) gson.fromJson(cache, type);
            if (plans != null) {
                for (PlanBean planBean : plans) {
                    if (planBean == null) continue;
                    String planId = planBean.getPid();

                    // 从本地读取该 planId 对应的进度
                    int currentWorkoutIndex = readProgress(planId);
                    planBean.setCurrentWorkoutIndex(currentWorkoutIndex);

                    String workoutId = null;
                    List<DayPlanBean> planList = planBean.getDayPlanList();
                    // An index at or past the day count leaves workoutId null.
                    if (!(planList == null || planList.isEmpty())
                            && currentWorkoutIndex < planList.size()) {
                        workoutId = planList.get(currentWorkoutIndex).getWid();
                    }
                    float progress = progressStore.getRecordValue(workoutId);
                    planBean.setWorkoutProgress(progress);
                }
            }
        }
        return this.plans;
    }

    @Override
    public void loadPlanAt(int mPlanFormIndex) {
        HApplication context = HApplication.getInstance();
        taskRunner.execute(new PlanItemTask(this, context, mPlanFormIndex));
    }

    // only trigger by workout
    @Override
    public void onWorkoutsLoaded(List<WorkItemBean> data) {

    }

    // only trigger by workout
    @Override
    public void onRecordUpdated(String wid, float progress) {
        // Finds the first plan whose current day is the updated workout and applies the record to
        // it; the break means at most one plan changes per record.
        Collection<PlanBean> values = planMap.values();
        for (PlanBean planBean : values) {
            if (planBean == null) continue;

            List<DayPlanBean> planList = planBean.getDayPlanList();
            int currentWorkoutIndex = planBean.getCurrentWorkoutIndex();
            String workoutId = null;
            // An empty day list gives size - 1 = -1, so index 0 is rejected and workoutId stays
            // null.
            if (planList != null && currentWorkoutIndex <= (planList.size() - 1)) {
                DayPlanBean dayPlanBean = planList.get(currentWorkoutIndex);
                workoutId = dayPlanBean == null ? null : dayPlanBean.getWid();
            }
            // 已更新的 workoutId 不是该计划当前进行中的项
            if (!TextUtils.equals(workoutId, wid)) continue;

            // A finished workout (progress 1.0 or more) advances the day and saves it, for example
            // index 4 becomes 5 with progress 0. A partial one, such as 0.4, only updates the
            // in-memory progress and is not written to preferences.
            if (progress >= 1.0F) {
                currentWorkoutIndex++;
                planBean.setCurrentWorkoutIndex(currentWorkoutIndex);
                planBean.setWorkoutProgress(0);
                saveProgress(planBean.getPid(), planBean.getCurrentWorkoutIndex());
            } else {
                planBean.setWorkoutProgress(progress);
            }

            notifyListeners((PlanService.PlanListener listener) -> listener.onPlanUpdated(planBean));
            break;
        }
    }

    // only trigger by workout
    @Override
    public void onError(int code, String msg) {

    }

    /**
     * Returns 0 when the plan has no saved entry, so new plans begin at their first day.
     */
    public final int readProgress(String planId) {
        return prefs.getInt(progressKeyPrefix + planId, 0);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so an
     * immediate readProgress sees the new value.
     */
    public final void saveProgress(String planId, int progress) {
        String key = progressKeyPrefix + planId;
        prefs.edit().putInt(key, progress).apply();
    }
}
