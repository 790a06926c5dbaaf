package app.reminder.alert;

import app.core.base.api.Lifecycle;
import app.core.base.api.Subscription;

import java.util.Map;

/**
 * The types handled are drink, breath and exercise.
 */
public interface ReminderScheduler extends Subscription<ReminderListener>, Lifecycle {
    void scheduleAll();
    /**
     * scheduledTime counts only when isDirectTrigger is set; otherwise the stored time is used.
     */
    boolean requestAlert(String type, long scheduledTime, boolean isDirectTrigger);

    void initialize();

    Map<String, Long> getSlotTimes();

    long getTargetTime(String type);

    void clearAlert(String type);

    void scheduleAlarm(String type);

    void recordShownTime(String type);
}
