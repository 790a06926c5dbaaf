/*
 * Loads the custom reminders off the main thread and builds a list of their titles as time
 * options, then optionally preselects a reminder. doInBackground fills the activity's reminders
 * and time options; onPostExecute then writes reminderId into the activity's time data.
 */
package app.ui.listener;

import com.health.xtoolbodybuilding.main.ReminderActivity;
import com.health.xtoolbodybuilding.main.bean.CustomReminder;

import core.lib.arch.api.BaseTask;

import java.util.ArrayList;
import java.util.List;

public class LoadRemindersTask extends BaseTask {
  public final ReminderActivity activity;
  public final long reminderId;

  public LoadRemindersTask(ReminderActivity activity, long reminderId) {
    this.activity = activity;
    this.reminderId = reminderId;
  }

  @Override public void onPostExecute() {
    super.onPostExecute();
    // A zero id skips the update, as does missing time data.
    if (reminderId != 0L && ReminderActivity.getTimeData(activity) != null) {
      ReminderActivity.getTimeData(activity).setValue(reminderId);
    }
  }

  @Override public void doInBackground() {
    ReminderActivity.setReminders(activity,
        ReminderActivity.getReminderService(activity).getCustomReminders());
    if (ReminderActivity.getReminders(activity) != null) {
      // The options list is rebuilt on every run, and only when reminders were returned; null
      // entries are skipped, so three reminders with one null give two titles.
      ReminderActivity.setTimeOptions(activity, new ArrayList<>());
      for (CustomReminder customReminder
          : (List<CustomReminder>) ReminderActivity.getReminders(activity)) {
        if (customReminder == null) {
          continue;
        }
        ReminderActivity.getTimeOptions(activity).add(customReminder.getTitle());
      }
    }
  }
}
