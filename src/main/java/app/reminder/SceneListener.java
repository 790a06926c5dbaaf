package app.reminder;

import com.fitness.core.app.store.ReminderLoadListener;

import app.store.reminder.ReminderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Registered by DailyReminderManager's constructor. Once the daily items are read it arms the
 * scene_daily scene with the item whose alert time passed last today, so the next view_alert
 * callback (DailyAlertCallback) shows it; the daily reminder setting switches this off.
 */
public final class SceneListener implements ReminderLoadListener {
    private final DailyReminderManager owner;

    public SceneListener(DailyReminderManager owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded() {
        Map<String, ReminderItem> items = owner.sceneService.getItemMap();
        if (items == null) {
            return;
        }
        owner.items = items;
        owner.sceneItems = new ArrayList<>(items.entrySet());
        Collections.sort(owner.sceneItems, (e1, e2) -> Long.compare(e1.getValue().getAlertTimeMillis(), e2.getValue().getAlertTimeMillis()));
        for (Map.Entry<String, ReminderItem> entry : owner.sceneItems) {
            if (entry.getValue().getAlertTimeMillis() <= System.currentTimeMillis()) {
                owner.sceneTime = entry.getValue().getAlertTimeMillis();
                owner.dailyIds.put("scene_daily", entry.getKey());
            }
        }
        owner.sceneFlags.put("scene_daily", owner.planService.isDailyReminder() && owner.dailyIds.containsKey("scene_daily"));
    }
}
