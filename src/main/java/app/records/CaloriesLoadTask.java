/*
 * Loads every stored calories entity in the background and hands the list to the presenter's
 * listeners once done.
 */
package app.records;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;

import core.lib.arch.api.BaseTask;

import java.util.List;

public class CaloriesLoadTask extends BaseTask {

  public final RecordPresenter repository;
  /**
   * Written by doInBackground and read by onPostExecute; while it is null, onPostExecute notifies
   * nobody.
   */
  public List<CaloriesRecordEntity> calories;

  public CaloriesLoadTask(RecordPresenter repository) {
    super();

    this.repository = repository;
  }

  @Override
  public void handleMessage(Message message) {

  }

  @Override
  public void onPostExecute() {
    if (calories != null) {
      this.repository.notifyListeners(listener ->
          listener.onCaloriesLoaded(calories));
    }
  }

  @Override
  public void doInBackground() {
    calories = RecordPresenter.getCaloriesBox(repository).getAll();
  }
}
