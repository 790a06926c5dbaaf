/*
 * Adds one calories record to the per-date daily totals in the presenter's calories box, then
 * tells listeners whether the date was new or already present. doInBackground looks up an entity
 * with the record's date, then creates it or adds into it, and stores it. onPostExecute reads the
 * created flag that doInBackground left behind.
 */
package app.records;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.CaloriesRecord;
import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;
import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity_;

import core.lib.arch.api.BaseTask;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class CaloriesSaveTask extends BaseTask {

  public final CaloriesRecord record;
  public final RecordPresenter repository;
  /**
   * Set only when no entity existed for the date; it chooses between the inserted and updated
   * callbacks.
   */
  public boolean created = false;

  public CaloriesSaveTask(RecordPresenter repository,
      CaloriesRecord record) {
    super();

    this.repository = repository;
    this.record = record;
  }

  @Override
  public void handleMessage(Message message) {

  }

  @Override
  public void onPostExecute() {
    final CaloriesRecord localRecord = record;

    if (localRecord != null) {
      if (created) {
        // Both callbacks carry the record's own date and calorie, not the resulting daily total.
        this.repository.notifyListeners(listener ->
            listener.onCaloriesInserted(localRecord.getDate(), localRecord.getCalorie()));
      } else {
        this.repository.notifyListeners(listener ->
            listener.onCaloriesUpdated(localRecord.getDate(), localRecord.getCalorie()));
      }
    }
  }

  @Override
  public void doInBackground() {
    final CaloriesRecord localRecord = record;

    if (localRecord == null) {
      return;
    }

    final long date = localRecord.getDate();

    final QueryBuilder<CaloriesRecordEntity> queryBuilder = RecordPresenter
        .getCaloriesBox(repository).query();

    // Matches on exact equality of the long date, so any two differing date values land in
    // separate entities.
    queryBuilder.equal(CaloriesRecordEntity_.dateProperty, date);

    final List<CaloriesRecordEntity> result;
    try (Query<CaloriesRecordEntity> query = queryBuilder.build()) {
      result = query.find();
    }

    CaloriesRecordEntity entity = null;

    if (result.size() > 0) {
      // With several matches, only the first one returned is updated.
      entity = result.get(0);
    }

    if (entity == null) {
      created = true;

      entity = new CaloriesRecordEntity();
      entity.setDate(date);
      entity.setDaylongCalories(record.getCalorie());
      entity.setDaylongWorkouts(record.getWorkout());
      entity.setDaylongTimes(record.getTime());
    } else {
      // Totals accumulate: an entity holding 300 calories that receives a record of 150 is stored
      // with 450. Workouts and times add up the same way.
      entity.setDaylongCalories(entity.getDaylongCalories() + record.getCalorie());
      entity.setDaylongWorkouts(entity.getDaylongWorkouts() + record.getWorkout());
      entity.setDaylongTimes(entity.getDaylongTimes() + record.getTime());
    }

    RecordPresenter.getCaloriesBox(repository)
        .put(entity);
  }
}
