package app.reminder2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;

import app.store.AppRegistry;
import app.store.ObjectBoxHolder;
import app.store.alarm.AlarmInfo;
import app.store.alarm.AlarmScheduler;
import util.TimeUtils;

/**
 * Receives the custom-clock alarm that AlarmScheduler sets for a reminder record (request code =
 * record id): shows the record's reminder and arms its alarm for the next day, since exact alarms
 * fire once.
 */
public class ClockReceiver extends BroadcastReceiver {

    public static final ClockReceiver instance = new ClockReceiver();

    public static void register(Context context) {
        context.registerReceiver(instance, new IntentFilter(AlarmScheduler.getAlarmAction(context)));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("data_bundle");
        if (bundle == null) {
            return;
        }
        bundle.setClassLoader(AlarmInfo.class.getClassLoader());
        AlarmInfo info = bundle.getParcelable("data_alarm_info");
        if (info == null) {
            return;
        }
        // A deleted or switched-off record shows nothing and is not re-armed.
        RemindRecordEntity record = ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).get(info.getId());
        if (record == null || !record.isOpenRemind()) {
            return;
        }
        AppRegistry.getAppComponent().get(ReminderController.class).showRecordReminder(record);
        info.triggerAtMillis = TimeUtils.getNextAlarmTime(record.getRemindTime());
        AlarmScheduler.getInstance().schedule(context, info);
    }
}
