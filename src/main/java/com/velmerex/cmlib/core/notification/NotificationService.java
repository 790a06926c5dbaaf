/*
 * Android service that keeps the drink reminder visible as an ongoing foreground notification.
 */
package com.velmerex.cmlib.core.notification;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ui.registry.ImplementationRegistry;
import app.drink.notify.ReminderNotifier;
import app.reminder.alert.ReminderScheduler;

public class NotificationService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The notification is built for the scheduler's drink target time. A null result stops
            // the service; otherwise it runs in the foreground under notification id 21.
            Notification notification = ImplementationRegistry.getInstance()
                    .get(ReminderNotifier.class).buildOngoingNotification(ImplementationRegistry.getInstance()
                            .get(ReminderScheduler.class).getTargetTime("drink"));
            if (notification == null) {
                stopSelf();
            } else {
                startForeground(21, notification);
            }
        }catch (Exception e){}
        // If any step above throws, neither branch runs. START_STICKY asks the system to recreate
        // the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients get no binder; the service is only started.
        return null;
    }
}
