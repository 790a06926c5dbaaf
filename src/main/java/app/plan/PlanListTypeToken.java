/*
 * Captures List<PlanBean> as a reflective Type so that PlanRepository.getPlans can have Gson
 * deserialize the plan asset into typed beans.
 */
package app.plan;

import com.google.gson.reflect.TypeToken;
import com.health.xtoolbodybuilding.main.bean.PlanBean;

import java.util.List;

// 加载全部计划列表
public class PlanListTypeToken extends TypeToken<List<PlanBean>> {

    public final PlanRepository repository;

    public PlanListTypeToken(PlanRepository repository) {
        this.repository = repository;
    }
}
