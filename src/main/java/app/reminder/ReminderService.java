/*
 * Reminder component API: record a daily show, or open a reminder scene by id.
 */
package app.reminder;

import lib.base.core.api.Component;

public interface ReminderService extends Component {

    void recordDailyShown();

    boolean openScene(String id, String from);

}
