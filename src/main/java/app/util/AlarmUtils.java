/*
 * Schedules and cancels exact wall-clock alarms that wake the device. The system service is
 * obtained from the application context in AppContext; the passed context is only null-checked.
 * Null arguments return without doing anything, and exceptions from the alarm service are printed
 * rather than thrown.
 */
package app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import lib.base.AppContext;

public class AlarmUtils {
    public static void setExactAlarm(Context context, long atTime, PendingIntent pendingIntent) {
        if (context == null || pendingIntent == null) {
            return;
        }
        try {
            AlarmManager alarmManager = (AlarmManager) AppContext.getContext().getSystemService(Context.ALARM_SERVICE);
            // From API 23 on, the alarm is set to fire even in Doze idle mode; older releases use
            // plain setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atTime, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, atTime, pendingIntent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void cancelAlarm(Context context, PendingIntent pendingIntent) {
        if (context == null || pendingIntent == null) {
            return;
        }
        // Here the service lookup sits outside the try, so only exceptions from the cancel call
        // are caught.
        AlarmManager alarmManager = (AlarmManager) AppContext.getContext().getSystemService(Context.ALARM_SERVICE);
        try {
            alarmManager.cancel(pendingIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
