/*
 * Keeps the home screen in sync with settings changes. A unit change updates the unit flag, the
 * volume text, the totals and the record list; a goal change only refreshes the totals. Weight and
 * further-reminder changes are ignored here.
 */
package app.home.listeners;

import com.velmerex.cmlib.main.home.HomeFragment;

import app.reminder.settings.SettingsStore;

public class HomeSlideCallback implements SettingsStore.SettingsListener {
    public final HomeFragment fragment;

    public HomeSlideCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onWeightChanged(float weight, float weightLbs, boolean lb) {
    }

    @Override
    public void onFurtherReminderChanged(boolean on) {
    }

    @Override
    public void onUnitChanged(boolean ml) {
        // The unit flag is set first, so the refreshes that follow format volumes in the new unit.
        HomeFragment.setUseMetric(this.fragment, ml);
        HomeFragment.updateVolumeText(this.fragment);
        // A unit change passes false to refreshTotals, while a goal change passes true.
        HomeFragment.refreshTotals(this.fragment, false);
        HomeFragment.getRecordAdapter(this.fragment).reloadItems();
    }

    @Override
    public void onIntakeGoalChanged(float intakeGoal, boolean lb) {
        HomeFragment.refreshTotals(this.fragment, true);
    }
}
