package app.store.reminder;

import framework.component.api.JsonSerializable;
import framework.component.api.Module;
import framework.component.api.Subscription;

import java.util.Map;

/**
 * Reminder data contract. ReminderConfig keys getItemMap by each item's detail id.
 */
public interface ReminderSource extends Subscription<ReminderListener>, Module, JsonSerializable {

    void registerLoader();

    Map<String, ReminderItem> getItemMap();

    void clear();

}
