/*
 * Handles the drink view's end-of-drink callbacks by starting a one-shot countdown. Plain
 * completion runs RateUsTask after 1000 ms. A goal result runs DrinkCompleteTask, and this
 * callback works out whether that task should show the goal dialog. Both tasks reach the fragment
 * through this object's fragment field.
 */
package app.home.listeners;

import com.velmerex.cmlib.main.home.HomeFragment;

import app.analytics2.DrinkEvents;
import app.water.lib.core.drink.DrinkView;
import app.util.TimeFormatUtils;
import lib.base.AppContext;
import base.service.core.util.CountdownTimer;

public class HomeTimerCallback implements DrinkView.Callback {
    public final HomeFragment fragment;

    public HomeTimerCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onComplete() {
        AppContext.getInstance().get(CountdownTimer.class).start(1000L, 0L, new RateUsTask(this));
    }

    @Override
    public void onAchieveResult(boolean packed) {
        long delay;
        DrinkEvents.logDrinkFinish();
        boolean show = false;
        boolean delayedRate = false;
        if (packed) {
            // The further-reminder dialog is offered at most once per day
            long dialog = HomeFragment.getSettings(this.fragment).getFurtherReminderDialogTime();
            // A stored time of 0 means the dialog has never been offered. Otherwise it counts as
            // offered today when its formatted date matches today's.
            if (dialog > 0 && TimeFormatUtils.formatDate(dialog).equals(TimeFormatUtils.formatDate(TimeFormatUtils.nowMillis()))) {
                show = true;
            }
            if (show) {
                show = false;
            } else {
                // The dialog is offered only if further reminders are on. The longer delay applies
                // whenever the goal was met and the dialog was not offered today, even if
                // reminders are off.
                show = HomeFragment.getSettings(this.fragment).isFurtherReminderOn();
                delayedRate = true;
            }
        }
        CountdownTimer timer = AppContext.getInstance().get(CountdownTimer.class);
        if (delayedRate) {
            delay = 1600;
        } else {
            delay = 1000;
        }
        // For example, a met goal with no dialog today waits 1600 ms; a met goal with the dialog
        // already offered today, or an unmet goal, waits 1000 ms with show false.
        timer.start(delay, 0L, new DrinkCompleteTask(this, show));
    }
}
