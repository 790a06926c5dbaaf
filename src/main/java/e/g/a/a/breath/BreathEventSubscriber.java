/*
 * Forwards slot selections from the reminder scheduler to the controller's showReminder, passing
 * the breath plan that the manager finds for that slot.
 */
package e.g.a.a.breath;

import app.reminder.alert.ReminderListener;

public class BreathEventSubscriber extends ReminderListener {

  public final BreathReminderManager owner;

  public BreathEventSubscriber(BreathReminderManager manager) {
    owner = manager;
  }

  @Override public void onSlotSelected(String planId) {
    BreathReminderManager.getSettings(owner).showReminder(BreathReminderManager.findBreathPlanFor(owner, planId));
  }

}
