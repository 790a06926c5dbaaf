/*
 * Contract for scheduling drink, breath and exercise alarms, requesting alerts when they fire, and
 * exposing computed target and slot times, with ReminderListener subscribers notified of changes.
 */
package app.reminder.alert;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.Map;

public interface ReminderScheduler extends Subscription<ReminderListener>, Component {
    void scheduleAll();
    boolean requestAlert(String type, long scheduledTime, boolean isDirectTrigger);

    void initialize();

    Map<String, Long> getSlotTimes();

    long getTargetTime(String type);

    void clearAlert(String type);

    void scheduleAlarm(String type);

    void recordShownTime(String type);
}
