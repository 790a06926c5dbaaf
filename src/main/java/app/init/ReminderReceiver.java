/*
 * Receives reminder broadcasts for the drink, breath and exercise actions, logs each one, and
 * passes it to the ReminderScheduler from ImplementationRegistry, which raises the alert and sets
 * the next alarm. register() attaches the shared static instance to a context, and it must run
 * before any of these broadcasts can arrive.
 */
package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.analytics2.AlarmEvents;
import app.reminder.alert.ReminderScheduler;
import app.ui.registry.ImplementationRegistry;
import app.util.ReminderUtils;
import app.util.TimeFormatUtils;

public class ReminderReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        IntentFilter intent_filter =  new IntentFilter();
        intent_filter.addAction(ReminderUtils.getReminderAction(context, "drink"));
        intent_filter.addAction(ReminderUtils.getReminderAction(context, "breath"));
        intent_filter.addAction(ReminderUtils.getReminderAction(context, "exercise"));
        context.registerReceiver(instance, intent_filter);
    }

    public static final ReminderReceiver instance = new ReminderReceiver();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null && intent.getAction() != null) {
            final String action = intent.getAction();
            // A missing "target_time" extra yields 0, and that 0 is then formatted for the log and
            // passed to the scheduler unchanged.
            final long alertTime = intent.getLongExtra("target_time", 0);

            ReminderScheduler scheduler = ImplementationRegistry.getInstance().get(ReminderScheduler.class);
            final String reminderType = ReminderUtils.getReminderType(context, action);
            // An action that ReminderUtils cannot map to a reminder type ends here, before
            // anything is logged or scheduled.
            if (TextUtils.isEmpty(reminderType)) {
                return;
            }

            //log event
            final String alertTimeStr = TimeFormatUtils.formatDateTime(alertTime);
            final String currentTimeStr = TimeFormatUtils.formatDateTime(System.currentTimeMillis());
            AlarmEvents.logBroadcast(currentTimeStr, alertTimeStr, reminderType);

            // The alert for this broadcast's target time is requested first, and only then is the
            // next alarm for the same type scheduled.
            scheduler.requestAlert(reminderType, alertTime, true);
            scheduler.scheduleAlarm(reminderType);
        }
    }
}
