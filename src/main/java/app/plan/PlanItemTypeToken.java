/*
 * Captures the generic type List<PlanBean> so Gson can build a typed list when PlanItemTask parses
 * the plan asset.
 */
package app.plan;

import com.google.gson.reflect.TypeToken;
import com.health.xtoolbodybuilding.main.bean.PlanBean;

import java.util.List;

// 加载单个计划时解析计划列表
public class PlanItemTypeToken extends TypeToken<List<PlanBean>> {

    public final PlanItemTask itemTask;

    public PlanItemTypeToken(PlanItemTask itemTask) {
        this.itemTask = itemTask;
    }
}
