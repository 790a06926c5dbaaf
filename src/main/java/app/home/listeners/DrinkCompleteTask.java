/*
 * Runs on a timer tick after a drink ends and the goal has been checked. Depending on showDialog,
 * it either offers the goal dialog and records when it was offered, or tries an interstitial and
 * falls back to the after-drink dialog. In both cases it re-enables the drink control and clears
 * the drink stats.
 */
package app.home.listeners;

import com.velmerex.cmlib.main.home.HomeFragment;

import app.util.AdReporter;
import app.util.TimeFormatUtils;
import app.core.util.timer.TickTimer;

public class DrinkCompleteTask extends TickTimer {
    public final HomeTimerCallback owner;
    public final boolean showDialog;

    public DrinkCompleteTask(HomeTimerCallback owner, boolean showDialog) {
        this.owner = owner;
        this.showDialog = showDialog;
    }

    @Override
    public void onTick(long finishTimeMillis) {
        // A null llDrink means the fragment's views are gone, and then nothing runs.
        if (this.owner.fragment.llDrink != null) {
            boolean needShowAfter = true;
            this.owner.fragment.llDrink.setEnabled(true);
            if (this.showDialog) {
                AchieveGoalDialog.showAchieveGoal(this.owner.fragment.getActivity(), givenWhich -> {
                    // -2 is the cancel button
                    if (givenWhich == -2) {
                        HomeFragment.getSettings(this.owner.fragment).setFurtherReminderFlag(false);
                    }
                });
                // This timestamp is read by HomeTimerCallback to decide whether the dialog was
                // already offered today.
                HomeFragment.getSettings(this.owner.fragment).setFurtherReminderDialogTime(TimeFormatUtils.nowMillis());
                needShowAfter = false;
            }
            HomeFragment.setPendingRefresh(this.owner.fragment, false);
            if (needShowAfter) {
                AdReporter.reportAdShowOnce("interstitial_drink_complete");
                AdReporter.reportAdRequestOnce("interstitial_drink_complete");
                // Stores whether the interstitial was shown. The same value becomes
                // AfterDrinkDialog.drinkRewarded.
                HomeFragment.setPendingRefresh(this.owner.fragment, HomeFragment.getUserSession(this.owner.fragment).showInterstitial("interstitial_drink_complete", "drink"));
                AfterDrinkDialog.drinkRewarded = HomeFragment.isPendingRefresh(this.owner.fragment);
                HomeFragment.getUserSession(this.owner.fragment).preloadAd("interstitial_drink_complete", "drink");
                // The after-drink dialog opens only when no interstitial was shown.
                if (!HomeFragment.isPendingRefresh(this.owner.fragment)) {
                    AfterDrinkDialog.showAfterDrink(this.owner.fragment.getActivity(), true);
                }
            }
            HomeFragment.clearDrinkStats(this.owner.fragment);
        }
    }
}
