/*
 * A contract with one entry point, start, which sets up breath reminders.
 */
package e.g.a.a.breath;

import lib.base.core.api.Component;

public interface BreathReminderApi extends Component {
    void start();
}
