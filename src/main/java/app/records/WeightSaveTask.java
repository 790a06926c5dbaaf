/*
 * Saves a weight for one date in the presenter's weight box, reusing the first entity found with
 * that exact date or creating a new one. It then reports an insert or an update to listeners.
 */
package app.records;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity_;

import core.lib.arch.api.BaseTask;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class WeightSaveTask extends BaseTask {

  public final RecordPresenter repository;
  public final long date;
  public final float weightKG;
  /**
   * Set by doInBackground when no entity matched. onPostExecute then calls onWeightInserted if it
   * is true and onWeightUpdated otherwise, passing the requested date and weight in both cases.
   */
  public boolean created = false;

  public WeightSaveTask(RecordPresenter repository, long date,
      float weightKG) {
    super();

    this.repository = repository;
    this.date = date;
    this.weightKG = weightKG;
  }

  @Override
  public void handleMessage(Message message) {

  }

  @Override
  public void onPostExecute() {
    if (created) {
      repository.notifyListeners(listener ->
          listener.onWeightInserted(date, weightKG));
    } else {
      repository.notifyListeners(listener ->
          listener.onWeightUpdated(date, weightKG));
    }
  }

  @Override
  public void doInBackground() {
    QueryBuilder<WeightRecordEntity> queryBuilder = RecordPresenter
        .getWeightBox(repository).query();

    queryBuilder.equal(WeightRecordEntity_.date, date);

    List<WeightRecordEntity> result;
    try (Query<WeightRecordEntity> query = queryBuilder.build()) {
      result = query.find();
    }

    WeightRecordEntity entity = null;

    if (result.size() > 0) {
      entity = result.get(0);
    }

    if (entity == null) {
      created = true;

      entity = new WeightRecordEntity();
      entity.setDate(date);
      entity.setWeight(weightKG);
    } else {
      // Weight is overwritten rather than added: saving 62.5 on a date that held 63.0 leaves 62.5.
      entity.setWeight(weightKG);
    }

    RecordPresenter.getWeightBox(repository)
        .put(entity);
  }
}
