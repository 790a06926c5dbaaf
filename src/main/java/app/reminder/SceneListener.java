package app.reminder;

import com.fitness.core.app.store.ReminderLoadListener;

/**
 * Registered by DailyReminderManager's constructor; overrides no ReminderLoadListener methods
 * itself.
 */
public final class SceneListener implements ReminderLoadListener {
    private final DailyReminderManager owner;

    public SceneListener(DailyReminderManager owner) {
        this.owner = owner;
    }
}
