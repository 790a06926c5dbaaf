/*
 * Declares the reminder presenter's operations and the callbacks it sends to subscribed listeners,
 * with an adapter base for listeners. Each callback matches one task: onRecordSaved and
 * onRecordUpdated come from SaveReminderTask, onRecordsDeleted from ReplaceRemindersTask,
 * onRecordsSaved from QueryRemindersTask and onRecordSavedWithFlag from CreateCustomReminderTask.
 */
package e.g.a.a.reminder;

import com.health.xtoolbodybuilding.main.bean.CustomReminder;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;

import app.store.alarm.AlarmScheduler;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.List;

public interface ReminderView extends Component, Subscription<ReminderView.ReminderViewListener>,
    AlarmScheduler.AlarmListener {

  /**
   * Only tells listeners to refresh; no data is loaded.
   */
  void refresh();

  void loadRecords();

  List<CustomReminder> getCustomReminders();

  void notifyItemChanged(int index, RemindRecordEntity record);

  void saveRecord(RemindRecordEntity record);

  void saveRecords(List<RemindRecordEntity> records);

  void createRecord(boolean isPlan, String content, String pid);

  interface ReminderViewListener {
    void onRefresh();

    void onRecordSaved(RemindRecordEntity record);
    void onRecordUpdated(RemindRecordEntity record);
    /**
     * Receives the records still stored after the removal, sorted by remind time, not the removed
     * ones.
     */
    void onRecordsDeleted(List<RemindRecordEntity> result);
    /**
     * Receives every stored record, sorted by remind time.
     */
    void onRecordsSaved(List<RemindRecordEntity> result);

    /**
     * added is true only when the record was newly inserted.
     */
    void onRecordSavedWithFlag(RemindRecordEntity record, boolean added);

    void onItemChanged(int index, RemindRecordEntity record);

  }

  /**
   * Empty defaults let a listener override only what it needs. onRecordUpdated has no default, so
   * every subclass must implement it.
   */
  abstract class ReminderViewAdapter implements ReminderViewListener {

    @Override public void onRefresh() {
    }

    @Override public void onRecordSaved(RemindRecordEntity record) {

    }

    @Override public void onRecordsDeleted(List<RemindRecordEntity> result) {

    }

    @Override public void onRecordsSaved(List<RemindRecordEntity> result) {

    }

    @Override public void onRecordSavedWithFlag(RemindRecordEntity record, boolean added) {

    }

    @Override public void onItemChanged(int index, RemindRecordEntity record) {
    }
  }
}
