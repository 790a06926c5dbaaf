/*
 * Saves one reminder record and keeps its daily alarm in step with its on/off switch.
 * doInBackground looks the record up by id: a stored one is replaced by the given object,
 * otherwise a new copy is made, and either way it is put into the box. onPostExecute then
 * schedules or cancels the alarm and calls onRecordSaved for a new record or onRecordUpdated for
 * an existing one.
 */
package e.g.a.a.reminder;

import android.app.AlarmManager;
import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity_;

import app.store.alarm.AlarmInfo;
import util.TimeUtils;

import core.lib.arch.api.BaseTask;
import lib.base.AppContext;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SaveReminderTask extends BaseTask {

  public final ReminderPresenter presenter;
  public final RemindRecordEntity entity;
  public RemindRecordEntity record;
  public boolean created = false;

  public SaveReminderTask(ReminderPresenter presenter, RemindRecordEntity entity) {
    this.presenter = presenter;
    this.entity = entity;
  }

  @Override public void onPostExecute() {
    if (record != null) {
      if (record.isOpenRemind()) {
        long alarmTime = TimeUtils.getNextAlarmTime(record.getRemindTime());
        AlarmInfo.Builder builder = new AlarmInfo.Builder();
        builder.setIntervalMillis(AlarmManager.INTERVAL_DAY);
        builder.setTriggerTime(alarmTime);
        builder.setRequestCode((int) record.id);
        AlarmInfo info = builder.build();
        ReminderPresenter.getScheduler(presenter).schedule(AppContext.getContext(), info);
      } else {
        // Cancelling uses the same int request code as scheduling, so switching a reminder off
        // removes its pending alarm.
        ReminderPresenter.getScheduler(presenter).cancel(AppContext.getContext(), (int) record.id);
      }

      if (created) {
        presenter.notifyListeners(listener -> listener.onRecordSaved(record));
      } else {
        presenter.notifyListeners(listener -> listener.onRecordUpdated(record));
      }
    }
  }

  @Override public void doInBackground() {
    // A null entity leaves record null, so onPostExecute schedules nothing and notifies no one.
    if (entity == null) {
      return;
    }

    QueryBuilder builder = ReminderPresenter.getRecordBox(presenter).query();
    builder.equal(RemindRecordEntity_.id, entity.getId());
    List result;
    try (Query query = builder.build()) {
      result = query.find();
    }
    if (result.size() > 0) {
      record = (RemindRecordEntity) result.get(0);
    }
    // A record that is not stored yet is saved as a copy of the given one
    if (record == null) {
      created = true;
      // The copy carries no id, so ObjectBox assigns a new one on put and writes it into
      // record.id, which the alarm request code then uses.
      record = new RemindRecordEntity();
      record.setCreateTime(entity.getCreateTime());
      record.setRemindTime(entity.getRemindTime());
      record.setIsPlan(entity.isPlan());
      record.setPlanName(entity.getPlanName());
      record.setIsOpenRemind(entity.isOpenRemind());
      record.setPid(entity.getPid());
    } else {
      record = entity;
    }
    ReminderPresenter.getRecordBox(presenter).put(record);
  }

  @Override public void handleMessage(Message msg) {

  }

}
