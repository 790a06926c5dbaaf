/*
 * Reads every stored weight entity in the background and hands the list to the presenter's
 * listeners once done.
 */
package app.records;

import android.os.Message;

import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity;

import core.lib.arch.api.BaseTask;

import java.util.List;

public class WeightLoadTask extends BaseTask {

  /**
   * Filled by doInBackground; onPostExecute skips notification while it is still null.
   */
  public List<WeightRecordEntity> weights;
  public final RecordPresenter repository;

  public WeightLoadTask(RecordPresenter repository) {
    super();

    this.repository = repository;
  }

  @Override
  public void handleMessage(Message message) {

  }

  @Override
  public void onPostExecute() {
    if (weights != null) {
      repository.notifyListeners(listener ->
          listener.onWeightsLoaded(weights));
    }
  }

  @Override
  public void doInBackground() {
    weights = RecordPresenter.getWeightBox(repository).getAll();
  }
}
