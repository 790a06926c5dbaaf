package e.g.a.a.breath;

import base.mvp.arch.component.BaseView;

/**
 * Entry point for breath reminders. start wires up the broadcast receiver and the slot listener.
 */
public interface BreathReminderApi extends BaseView {
    void start();
}
