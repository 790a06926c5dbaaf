/*
 * Stores a workout record keyed by its day time in the presenter's workout box and reports the
 * stored entity to listeners. doInBackground either finds an entity with the same day time or
 * builds one from the record, then puts it. onPostExecute passes that entity on.
 */
package app.records;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.WorkoutRecord;
import com.health.xtoolbodybuilding.main.bean.WorloutRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WorloutRecordEntity_;

import core.lib.arch.api.BaseTask;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class WorkoutSaveTask extends BaseTask {

  public final RecordPresenter repository;
  public final WorkoutRecord record;
  /**
   * Set by doInBackground and read by onPostExecute. It stays null when the record is null, and
   * then no listener is called.
   */
  public WorloutRecordEntity entity = null;

  public WorkoutSaveTask(RecordPresenter repository,
      WorkoutRecord record) {
    super();

    this.repository = repository;
    this.record = record;
  }

  @Override
  public void handleMessage(Message message) {

  }

  @Override
  public void onPostExecute() {
    if (entity != null) {
      this.repository.notifyListeners(listener ->
          listener.onWorkoutSaved(entity));
    }
  }

  @Override
  public void doInBackground() {
    final WorkoutRecord localRecord = record;

    if (localRecord == null) {
      return;
    }

    final long timestamp = localRecord.getDayTime();

    final QueryBuilder<WorloutRecordEntity> queryBuilder = RecordPresenter
        .getWorkoutBox(repository).query();

    queryBuilder.equal(WorloutRecordEntity_.DayTime, timestamp);

    final List<WorloutRecordEntity> result;
    try (Query<WorloutRecordEntity> query = queryBuilder.build()) {
      result = query.find();
    }

    if (result.size() > 0) {
      // A matched entity keeps its existing field values, since the record's values are not copied
      // into it, and it is put back as found.
      entity = result.get(0);
    }

    // Only a newly created entity receives the record's eight values.
    if (entity == null) {
      entity = new WorloutRecordEntity();
      entity.setDayTime(localRecord.getDayTime());
      entity.setWid(localRecord.getWid());
      entity.setTime(localRecord.getTime());
      entity.setTitle(localRecord.getTitle());
      entity.setExercise(localRecord.getExercise());
      entity.setCal(localRecord.getCal());
      entity.setDuration(localRecord.getDuration());
      entity.setDifficulty(localRecord.getDifficulty());
    }

    RecordPresenter.getWorkoutBox(repository)
        .put(entity);
  }

}
