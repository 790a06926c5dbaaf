/*
 * Builds the plan pager once plans arrive from PlanService. It stores the plans on the fragment
 * and creates a TrainingFragment for each non-null plan. It then installs the adapter and scale
 * transformer, restores the saved page from the drink config and takes the plan at that index as
 * current. Each load replaces the previous page listener, so one PlanPageChangeListener stays
 * attached across reloads. A single-plan update replaces the current plan only when the pids
 * match.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.health.xtoolbodybuilding.main.PlanFragment;
import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.plan.TrainingFragment;

import app.plan.PlanService;

import java.util.ArrayList;
import java.util.List;

public class PlanLoadCallback extends PlanService.PlanListenerAdapter {

    public final PlanFragment fragment;

    /**
     * Listener added on the last load; it is kept so the next load can remove it before adding a
     * new one.
     */
    private PlanPageChangeListener pageChangeListener;

    public PlanLoadCallback(PlanFragment f) {
        this.fragment = f;
    }

    @Override
    public void onPlansLoaded(List<PlanBean> plans) {
        super.onPlansLoaded(plans);
        PlanFragment.setPlans(fragment, plans);
        PlanFragment.setDayPlans(fragment, new ArrayList<>());
        List<Fragment> fragments = new ArrayList<Fragment>();
        if (plans != null)
        {
            for (PlanBean p : plans)
            {
                // Null entries get no page, so the pager then holds fewer pages than the plans
                // list.
                if (p == null)
                    continue;

                fragments.add(TrainingFragment.newInstance(p.getPid()));
            }
        }
        fragment.viewPager.setPageTransformer(false, new ScalePageTransformer());
        fragment.viewPager.setAdapter(new PlanPagerAdapter(this, fragment.getChildFragmentManager(), fragments));
        PlanFragment.setCurrentDay(fragment,PlanFragment.getDrinkConfig(fragment).getPosition());
        fragment.viewPager.setCurrentItem(PlanFragment.getCurrentDay(fragment));
        // Guards the index: with 3 plans and a saved day of 3, no current plan is set and the
        // previous one stays.
        if (PlanFragment.getPlans(fragment) != null &&
                PlanFragment.getPlans(fragment).size() > PlanFragment.getCurrentDay(fragment) )
        {
            PlanFragment.setCurrentPlan(fragment,PlanFragment.getPlans(fragment).get(PlanFragment.getCurrentDay(fragment)));
        }
        PlanFragment.refreshPlanList(fragment);
        if (pageChangeListener != null)
        {
            fragment.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new PlanPageChangeListener(this);
        fragment.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onEmpty(int code, String msg) {
        super.onEmpty(code, msg);
    }

    @Override
    public void onPlanUpdated(PlanBean plan) {
        super.onPlanUpdated(plan);
        if (PlanFragment.getCurrentPlan(fragment) != null && plan != null && TextUtils.equals(PlanFragment.getCurrentPlan(fragment).getPid(), plan.getPid()))
        {
            PlanFragment.setCurrentPlan(fragment, plan);
            PlanFragment.refreshPlanList(fragment);
        }
    }
}
