/*
 * Parses the bundled plan list, restores each plan's saved progress and publishes the result to
 * PlanRepository's listeners. doInBackground stores the parsed list in the repository and sets
 * each plan's current day index from shared preferences. It takes partial progress from the
 * workout record store and indexes every plan by id in planMap, which advanceProgress, findPlan
 * and onRecordUpdated rely on. onPostExecute then reads the stored list: null gives onEmpty,
 * otherwise onPlansLoaded with the whole list.
 */
package app.plan;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.health.xtoolbodybuilding.main.bean.DayPlanBean;
import com.health.xtoolbodybuilding.main.bean.PlanBean;


import util.AssetUtils;

import core.lib.arch.api.BaseTask;

import java.lang.reflect.Type;
import java.util.List;

public class PlanLoadTask
        extends BaseTask {
    public final Context context;
    public final PlanRepository repository;

    public PlanLoadTask(PlanRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void onPostExecute() {
        if (PlanRepository.getPlanList(repository) == null) {
            repository.notifyListeners(input -> input.onEmpty(-1, "no data"));
        } else {
            repository.notifyListeners(input -> input.onPlansLoaded(PlanRepository.getPlanList(repository)));
        }
    }

    @Override
    public void doInBackground() {
        // 解析计划列表数据
        String cache = AssetUtils.readAssetText(context, "json/planList.json");
        // With an empty asset, the list keeps whatever an earlier load stored, and onPostExecute
        // reports that.
        if (!TextUtils.isEmpty(cache)) {

            Gson gson = new Gson();
            // Gson 反序列化时，在用到泛型时，需要使用 TypeToken
            Type type = new PlanLoadTypeToken(this).getType();
            PlanRepository.setPlanList(repository, (List<PlanBean>) gson.fromJson(cache, type));

            if (PlanRepository.getPlanList(repository) != null) {
                for (PlanBean planBean : PlanRepository.getPlanList(repository)) {
                    if (planBean == null) continue;

                    String planId = planBean.getPid();

                    // 从本地读取该 planId 的进度
                    int currentWorkoutIndex = PlanRepository.readProgressOf(repository, planId);
                    planBean.setCurrentWorkoutIndex(currentWorkoutIndex);

                    String workoutId = null;
                    List<DayPlanBean> dayPlanList = planBean.getDayPlanList();
                    // A saved index at or beyond the day count means there is no current day: with
                    // five days and index 5, workoutId stays null.
                    if (!(dayPlanList == null || dayPlanList.isEmpty())
                            && currentWorkoutIndex < dayPlanList.size()) {
                        workoutId = dayPlanList.get(currentWorkoutIndex).getWid();
                    }

                    float progress = PlanRepository.getProgressStore(repository).getRecordValue(workoutId);
                    planBean.setWorkoutProgress(progress);

                    // Plans that share a pid overwrite one another here, so the map keeps the last
                    // one parsed.
                    PlanRepository.getPlanMap(repository).put(planBean.getPid(), planBean);
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
