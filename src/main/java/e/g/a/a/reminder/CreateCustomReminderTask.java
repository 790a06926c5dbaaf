/*
 * Finds or creates the stored reminder record for a custom plan or workout title, then schedules
 * its daily alarm and reports it. doInBackground resolves the title to an id through the
 * presenter's custom reminder list. It then reuses the newest record with that plan name or
 * inserts a new one, and leaves record and created for onPostExecute. If no title matches, record
 * stays null and onPostExecute does nothing.
 */
package e.g.a.a.reminder;

import android.app.AlarmManager;
import android.os.Message;
import android.text.TextUtils;

import com.health.xtoolbodybuilding.main.bean.CustomReminder;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity_;

import app.store.alarm.AlarmInfo;
import util.TimeUtils;

import core.lib.arch.api.BaseTask;
import lib.base.AppContext;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class CreateCustomReminderTask extends BaseTask {

  public final ReminderPresenter presenter;
  public final String key;
  public final boolean enabled;
  public RemindRecordEntity record;
  public boolean created = false;

  public CreateCustomReminderTask(ReminderPresenter presenter, String title, boolean isPlan) {
    this.presenter = presenter;
    this.key = title;
    this.enabled = isPlan;
  }

  /**
   * This also runs for a reused record, so its alarm is scheduled again unless it is switched off.
   * created tells listeners whether the record is new.
   */
  @Override public void onPostExecute() {
    if (record != null) {
      long alarmTime = TimeUtils.getNextAlarmTime(record.getRemindTime());
      AlarmInfo.Builder builder = new AlarmInfo.Builder();
      builder.setIntervalMillis(AlarmManager.INTERVAL_DAY);
      builder.setTriggerTime(alarmTime);
      // The id is cast to int as the alarm request code. ReplaceRemindersTask cancels with the
      // same cast, so both refer to one alarm.
      builder.setRequestCode((int) record.id);
      AlarmInfo info = builder.build();
      if (record.isOpenRemind()) {
        ReminderPresenter.getScheduler(presenter).schedule(AppContext.getContext(), info);
      }
      presenter.notifyListeners(listener -> listener.onRecordSavedWithFlag(record, created));
    }
  }

  @Override public void doInBackground() {
    List<CustomReminder> reminders = presenter.getCustomReminders();
    String pid = null;
    if (reminders != null) {
      for (CustomReminder reminder : reminders) {
        if (reminder == null) {
          continue;
        }
        // There is no break here, so when several reminders share the title, the last one's id is
        // used.
        if (TextUtils.equals(key, reminder.getTitle())) {
          pid = reminder.getId();
        }
      }
    }
    // An unknown title, or one whose id is empty, creates nothing.
    if (TextUtils.isEmpty(pid)) {
      return;
    }
    QueryBuilder builder = ReminderPresenter.getRecordBox(presenter).query();
    builder.equal(RemindRecordEntity_.planName, key);
    // Newest first, so results.get(0) is the most recently created record with this plan name.
    builder.orderDesc(RemindRecordEntity_.createTime);

    List results;
    try (Query query = builder.build()) {
      results = query.find();
    }
    if (results.size() > 0) {
      record = (RemindRecordEntity) results.get(0);
    }

    if (record == null) {
      created = true;
      record = new RemindRecordEntity();
      long now = System.currentTimeMillis();
      record.setCreateTime(now);
      // New reminders start ten minutes before the current time
      record.setRemindTime(TimeUtils.toMillisOfDay(now - 10 * 60 * 1000));
      record.setIsPlan(enabled);
      record.setPlanName(key);
      record.setIsOpenRemind(true);
      record.setPid(pid);
      ReminderPresenter.getRecordBox(presenter).put(record);
    }
  }

  @Override public void handleMessage(Message msg) {

  }

}
