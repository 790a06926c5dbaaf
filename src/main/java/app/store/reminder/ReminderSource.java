/*
 * Contract for a reminder data source: registerLoader starts loading, subscribers receive
 * ReminderLoadListener callbacks, and getItemMap returns the loaded cards keyed by detail id.
 */
package app.store.reminder;

import com.fitness.core.app.store.ReminderLoadListener;
import framework.component.api.JsonSerializable;
import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.Map;

public interface ReminderSource extends Subscription<ReminderLoadListener>, Component, JsonSerializable {

    void registerLoader();

    Map<String, ReminderItem> getItemMap();

    void clear();

}
