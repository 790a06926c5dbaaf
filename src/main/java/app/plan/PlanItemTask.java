/*
 * Loads the plan list from the bundled JSON asset and reports the single plan at planIndex to
 * PlanRepository's listeners. doInBackground parses the asset into the repository's shared plans
 * list, and onPostExecute then reads that same list. A null list gives onError, an empty list or
 * an index just past the end gives onPlanAt(null), and any other index gives that plan.
 */
package app.plan;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.health.xtoolbodybuilding.main.bean.PlanBean;

import util.AssetUtils;

import core.lib.arch.api.BaseTask;

import java.lang.reflect.Type;
import java.util.List;

public class PlanItemTask
        extends BaseTask {
    public final Context context;
    public final int planIndex;
    public final PlanRepository repository;

    public PlanItemTask(PlanRepository repository, Context context, int planIndex) {
        this.repository = repository;
        this.context = context;
        this.planIndex = planIndex;
    }

    @Override
    public void onPostExecute() {
        if (PlanRepository.getPlanList(repository) == null) {
            repository.notifyListeners(input -> input.onError(-1, "no data"));
        } else if (PlanRepository.getPlanList(repository).size() == 0 || planIndex == PlanRepository.getPlanList(repository).size()) {
            // Reached with an empty list or with planIndex equal to the size; for example, with
            // three plans planIndex 3 reports null while planIndex 1 reports the second plan.
            repository.notifyListeners(input -> input.onPlanAt(null));
        } else {
            repository.notifyListeners(input -> input.onPlanAt(PlanRepository.getPlanList(repository).get(planIndex)));
        }
    }

    @Override
    public void doInBackground() {
        // 解析计划列表数据
        String cache = AssetUtils.readAssetText(context, "json/planList.json");
        if (!TextUtils.isEmpty(cache)) {
            Gson gson = new Gson();
            // Gson 反序列化时，在用到泛型时，需要使用 TypeToken
            Type type = new PlanItemTypeToken(this).getType();
            // Only the shared list is replaced here; saved day indexes and partial progress are
            // not restored, and planMap is not filled.
            PlanRepository.setPlanList(repository, (List<PlanBean>) gson.fromJson(cache, type));
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
