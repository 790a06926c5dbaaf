package app.records;

import com.health.xtoolbodybuilding.main.bean.CaloriesRecord;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecord;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

/**
 * Store-backed record service. Each call only queues work, and results arrive later through
 * RecordListener callbacks; no result is returned directly.
 */
public interface RecordContract extends Component,
    Subscription<RecordListener> {

  /** Asynchronously load weight records. */
  void loadWeights();

  /**
   * Asynchronously save weight.
   *
   * @param date date
   * @param weightKG weight
   *
   * @see #loadWeights()
   */
  void saveWeight(long date, float weightKG);

  /**
   * Asynchronously save calories.
   *
   * @param record record
   *
   * @see #loadCalories()
   */
  void saveCalories(CaloriesRecord record);

  /**
   * Asynchronously save workout.
   *
   * @param record record
   */
  void saveWorkout(WorkoutRecord record);

  /** Asynchronously load calories records. */
  void loadCalories();

}
