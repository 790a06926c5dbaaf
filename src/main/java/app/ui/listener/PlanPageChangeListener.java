/*
 * Keeps the plan screen in step with the pager. On each page selection it saves the position to
 * the drink config and logs the page number counted from 1. It then sets the plan at that position
 * as current and refreshes the list.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.health.xtoolbodybuilding.main.PlanFragment;

import app.analytics.MainEvents;

public class PlanPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PlanLoadCallback owner;

    public PlanPageChangeListener(PlanLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        PlanFragment.getDrinkConfig(owner.fragment).setMainPlanPosition(position);
        // Analytics numbers pages from 1, so position 0 is reported as 1.
        MainEvents.trackMainPlan(position + 1);
        if (PlanFragment.getPlans(owner.fragment) != null)
        {
            PlanFragment.setCurrentPlan(owner.fragment,PlanFragment.getPlans(owner.fragment).get(position));
        }
        PlanFragment.refreshPlanList(owner.fragment);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
