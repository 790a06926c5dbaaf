package app.records;

import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WorloutRecordEntity;

import java.util.List;

/**
 * Results of RecordContract calls. Weight and calories saves report insert or update depending on
 * whether a record for that date existed; workout saves always report onWorkoutSaved.
 */
public interface RecordListener {

  /**
   * Notify a workout record saved successfully.
   *
   * @param entity record
   *
   * @see RecordContract#saveWorkout(com.health.xtoolbodybuilding.main.bean.WorkoutRecord)
   */
  void onWorkoutSaved(WorloutRecordEntity entity);

  /**
   * Notify weights records loaded successfully.
   *
   * @param weights weight records
   *
   * @see RecordContract#loadWeights()
   */
  void onWeightsLoaded(List<WeightRecordEntity> weights);

  /**
   * Notify new weight record saved successfully.
   *
   * @param date recorded time
   * @param weightKG weight
   */
  void onWeightInserted(long date, float weightKG);

  /**
   * Notify new calories record saved successfully.
   *
   * @param date recorded time
   * @param calorie calorie
   */
  void onCaloriesInserted(long date, int calorie);

  /**
   * Notify calories records loaded successfully.
   *
   * @param calories calories records
   *
   * @see RecordContract#loadCalories()
   */
  void onCaloriesLoaded(List<CaloriesRecordEntity> calories);

  /**
   * Notify one weight record updated successfully.
   *
   * @param date recorded time
   * @param weightKG weight
   */
  void onWeightUpdated(long date, float weightKG);

  /**
   * Notify one calories record updated successfully.
   *
   * @param date recorded time
   * @param calorie calorie
   */
  void onCaloriesUpdated(long date, int calorie);

  /**
   * Abstract because it supplies only onWorkoutSaved. Subclasses must still implement every weight
   * and calories callback.
   */
  abstract class RecordListenerAdapter implements RecordListener {

    @Override
    public void onWorkoutSaved(WorloutRecordEntity entity) {

    }
  }

}
