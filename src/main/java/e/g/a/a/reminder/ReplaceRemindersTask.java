/*
 * Deletes a list of reminder records along with their alarms, then reports the records that
 * remain. doInBackground does the removal and reload, and onPostExecute passes the reloaded list
 * to listeners through onRecordsDeleted.
 */
package e.g.a.a.reminder;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity_;

import core.lib.arch.api.BaseTask;
import lib.base.AppContext;

import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ReplaceRemindersTask extends BaseTask {

  public final ReminderPresenter presenter;
  public final List records;
  public List<RemindRecordEntity> results;

  public ReplaceRemindersTask(ReminderPresenter presenter, List records) {
    this.presenter = presenter;
    this.records = records;
  }

  @Override public void onPostExecute() {
    if (results != null) {
      presenter.notifyListeners(listener -> listener.onRecordsDeleted(results));
    }
  }

  @Override public void doInBackground() {
    // A null list leaves results null, so no listener is notified; an empty list still reloads and
    // notifies.
    if (records == null) {
      return;
    }

    for (RemindRecordEntity entity : (List<RemindRecordEntity>) records) {
      if (entity == null) {
        continue;
      }
      // The alarm is cancelled with the same int request code used when scheduling, before the
      // record is removed.
      ReminderPresenter.getScheduler(presenter).cancel(AppContext.getContext(), (int) entity.id);
      ReminderPresenter.getRecordBox(presenter).remove(entity);
    }
    QueryBuilder builder = ReminderPresenter.getRecordBox(presenter).query();
    builder.order(RemindRecordEntity_.remindTime);
    results = builder.build().find();
  }

  @Override public void handleMessage(Message msg) {

  }

}
