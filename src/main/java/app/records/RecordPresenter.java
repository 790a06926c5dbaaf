/*
 * Saves and loads weight, calories and workout records in ObjectBox. Each public operation checks
 * that the shared store is still open, then hands a new task to the runner taken from AppContext.
 * The task does its box work in the background and reports back through this presenter's
 * notifyListeners. If the store is closed, the call returns without running a task or notifying
 * anyone.
 */
package app.records;

import com.health.xtoolbodybuilding.main.bean.CaloriesRecord;
import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecord;
import com.health.xtoolbodybuilding.main.bean.WorloutRecordEntity;

import app.store.ObjectBoxHolder;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class RecordPresenter extends SubscriptionImpl<RecordListener>
    implements RecordContract {

  /**
   * Looked up by the ReminderQuery class in the AppContext registry at construction; every task of
   * this presenter runs through it.
   */
  public final ReminderQuery taskRunner;
  public final Box<WeightRecordEntity> weightBox;
  public final Box<CaloriesRecordEntity> caloriesBox;
  public final Box<WorloutRecordEntity> workoutBox;

  /**
   * The three boxes are opened once here from ObjectBoxHolder's store and reused by every task
   * this presenter creates.
   */
  public RecordPresenter() {
    final BoxStore store = ObjectBoxHolder.getStore();

    taskRunner = AppContext.getInstance().get(ReminderQuery.class);
    weightBox = store.boxFor(WeightRecordEntity.class);
    caloriesBox = store.boxFor(CaloriesRecordEntity.class);
    workoutBox = store.boxFor(WorloutRecordEntity.class);
  }

  /**
   * Static accessors that let the task classes reach the boxes. They return the raw Box type,
   * which the tasks assign to typed query builders and lists.
   */
  public static Box getWeightBox(RecordPresenter presenter) {
    return presenter.weightBox;
  }

  public static Box getCaloriesBox(RecordPresenter presenter) {
    return presenter.caloriesBox;
  }

  public static Box getWorkoutBox(RecordPresenter presenter) {
    return presenter.workoutBox;
  }

  @Override
  public void loadCalories() {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }

    taskRunner.execute(new CaloriesLoadTask(this));
  }

  @Override
  public void loadWeights() {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }

    taskRunner.execute(new WeightLoadTask(this));
  }

  @Override
  public void saveWeight(long date, float weightKG) {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }

    taskRunner.execute(new WeightSaveTask(this, date, weightKG));
  }

  @Override
  public void saveCalories(CaloriesRecord record) {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }

    taskRunner.execute(new CaloriesSaveTask(this,
        record));
  }

  @Override
  public void saveWorkout(WorkoutRecord record) {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }

    taskRunner.execute(new WorkoutSaveTask(this,
        record));
  }

}
