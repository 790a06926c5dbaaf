/*
 * Callback base with empty defaults, so subscribers override only the reminder events they need.
 */
package app.reminder.alert;

public abstract class ReminderListener {

    public void onTimeUpdated(long nextReminderTime) {

    }

    public void onSlotSelected(String slotKey) {
    }
}
