/*
 * Read-only view of one reminder card that is also a Component, JSON-serializable and
 * Serializable; ReminderConfig keeps cards in a list and keys them by getDetailId.
 */
package app.store.reminder;

import lib.base.core.api.Component;
import framework.component.api.JsonSerializable;

import java.io.Serializable;

/**
 * Abstraction of the reminder content
 */
public interface ReminderItem extends Component, JsonSerializable, Serializable {

    String getContent();

    String getId();

    String getTitle();

    String getType();

    String getTodo();

    long getAlertTimeMillis();

    String getDetailId();

}
