/*
 * Loads every stored reminder record sorted by remind time, ascending, and hands the list to the
 * presenter's listeners through onRecordsSaved. doInBackground fills results, and onPostExecute
 * notifies only when results is set.
 */
package e.g.a.a.reminder;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity_;

import core.lib.arch.api.BaseTask;

import io.objectbox.query.QueryBuilder;

import java.util.List;

public class QueryRemindersTask extends BaseTask {

  public final ReminderPresenter presenter;
  public List<RemindRecordEntity> results;

  public QueryRemindersTask(ReminderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onPostExecute() {
    if (results != null) {
      presenter.notifyListeners(listener -> listener.onRecordsSaved(results));
    }
  }

  @Override public void doInBackground() {
    QueryBuilder builder = ReminderPresenter.getRecordBox(presenter).query();
    builder.order(RemindRecordEntity_.remindTime);
    // The query is built fresh on each run and applies no filter.
    results = builder.build().find();
  }

  @Override public void handleMessage(Message msg) {

  }

}
