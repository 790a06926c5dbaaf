/*
 * Supplies the List<PlanBean> generic type that PlanLoadTask hands to Gson, since a plain class
 * literal would lose the element type.
 */
package app.plan;

import com.google.gson.reflect.TypeToken;
import com.health.xtoolbodybuilding.main.bean.PlanBean;

import java.util.List;

public class PlanLoadTypeToken extends TypeToken<List<PlanBean>> {

    public final PlanLoadTask loadTask;

    public PlanLoadTypeToken(PlanLoadTask loadTask) {
        this.loadTask = loadTask;
    }
}
