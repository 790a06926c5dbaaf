/*
 * Refreshes the home screen's last-drink time on each reminder time update. The time argument is
 * not used.
 */
package app.home.listeners;

import com.velmerex.cmlib.main.home.HomeFragment;

import app.reminder.alert.ReminderListener;

public class TickListener extends ReminderListener {
    public final HomeFragment fragment;

    public TickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onTimeUpdated(long time) {
        HomeFragment.refreshLastDrinkTime(this.fragment);
    }
}
