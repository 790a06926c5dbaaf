/*
 * Shows one switch for the daily reminder setting held in UserSettings, which is fetched from
 * AppRegistry when the views are set up. Toggling the switch writes the new value back and logs it
 * as 1 or 0, and the toolbar's close action behaves like back.
 */
package com.health.xtoolbodybuilding.main;

import android.widget.Switch;

import app.store.AppRegistry;
import app.analytics.ReminderEvents;
import app.settings.UserSettings;
import app.base.BaseButterKnifeActivity;

import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.wood.app.women.workout.fitness.R;

public class ReminderDailyActivity extends BaseButterKnifeActivity {

    public MyToolbar reminderToolbar;
    public Switch dailySwitch;
    public UserSettings dailyService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_daily;
    }

    @Override
    public void initViews() {
        dailyService = AppRegistry.getAppComponent().get(UserSettings.class);
        dailySwitch.setChecked(dailyService.isDailyReminder());
        reminderToolbar.setOnClickCloseListener(v -> onBackPressed());
        // The listener is attached after setChecked, so showing the stored value neither rewrites
        // the setting nor logs an event.
        dailySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dailyService.setDailyReminder(isChecked);
            logDailyToggle(isChecked);
        });
    }

    public final void logDailyToggle(boolean on) {
        int enabled = on ? 1 : 0;
        ReminderEvents.trackReminderDaily(enabled);
    }
}
