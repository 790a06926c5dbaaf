/*
 * Central presenter for reminder records. Each request checks that the shared ObjectBox store is
 * open and then hands a task to the navigator; the task does the store and alarm work and reports
 * back through notifyListeners. The tasks reach the record box and alarm scheduler through the
 * static accessors at the end. getCustomReminders builds the list of plans and workouts that
 * CreateCustomReminderTask matches titles against. When the store is closed, a request is dropped
 * without any listener callback.
 */
package e.g.a.a.reminder;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.health.xtoolbodybuilding.main.bean.CustomReminder;
import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WorkItemBean;

import app.store.AppRegistry;
import app.store.ObjectBoxHolder;
import app.store.alarm.AlarmScheduler;
import app.store.reminder.ReminderSource;
import app.plan.PlanService;
import app.reminder2.ReminderController;
import app.workout.player.WorkoutView;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;

public class ReminderPresenter extends SubscriptionImpl<ReminderView.ReminderViewListener>
    implements ReminderView {

  public final Box<RemindRecordEntity> recordBox;
  public final ReminderQuery navigator;
  public AlarmScheduler scheduler;
  public SharedPreferences preferences;
  public ReminderSource breathPlanBox;
  /**
   * Cache filled on the first call to getCustomReminders; null means it is not built yet.
   */
  public List<CustomReminder> customReminders = null;
  public final ReminderController settings;
  public final PlanService planRepository;

  public ReminderPresenter() {
    final BoxStore boxStore = ObjectBoxHolder.getStore();
    breathPlanBox = AppContext.getInstance().get(ReminderSource.class);
    navigator = AppContext.getInstance().get(ReminderQuery.class);
    recordBox = boxStore.boxFor(RemindRecordEntity.class);
    scheduler = AlarmScheduler.getInstance();
    preferences =
        PreferenceManager.getDefaultSharedPreferences(AppRegistry.getAppContext());
    settings = AppRegistry.getAppComponent().get(ReminderController.class);
    planRepository = AppRegistry.getAppComponent().get(PlanService.class);
  }

  @Override public void refresh() {
    notifyListeners(ReminderViewListener::onRefresh);
  }

  @Override public void loadRecords() {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }

    navigator.execute(new QueryRemindersTask(this));
  }

  @Override public List<CustomReminder> getCustomReminders() {
    // Once built, the same list is returned on every call, so plans or workouts added later are
    // not seen by this presenter.
    if (customReminders != null) {
      return customReminders;
    }
    PlanService planRepository =
        AppRegistry.getAppComponent().get(PlanService.class);
    List<PlanBean> plans = planRepository.getPlans();

    WorkoutView workoutRepository = AppRegistry.getAppComponent().get(WorkoutView.class);
    List<WorkItemBean> workouts = workoutRepository.loadWorkoutItems();
    // Plans come first, marked isPlan true with their pid, then workouts, marked false with their
    // wid. Null entries in either source are skipped.
    List<CustomReminder> reminders = new ArrayList<>();
    if (plans != null) {
      for (PlanBean plan : plans) {
        if (plan == null) {
          continue;
        }
        CustomReminder reminder = new CustomReminder();
        reminder.setId(plan.getPid());
        reminder.setIsPlan(true);
        reminder.setTitle(plan.getName());
        reminders.add(reminder);
      }
    }
    if (workouts != null) {
      for (WorkItemBean w : workouts) {
        if (w == null) {
          continue;
        }
        CustomReminder reminder = new CustomReminder();
        reminder.setId(w.getWid());
        reminder.setIsPlan(false);
        reminder.setTitle(w.getTitle());
        reminders.add(reminder);
      }
    }
    // An empty list is cached too, since only null triggers a rebuild.
    customReminders = reminders;
    return reminders;
  }

  @Override public void notifyItemChanged(int index, RemindRecordEntity entity) {
    notifyListeners(listener -> listener.onItemChanged(index, entity));
  }

  @Override public void saveRecord(RemindRecordEntity entity) {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }
    // SaveReminderTask inserts or updates the record and then schedules or cancels its alarm.
    navigator.execute(new SaveReminderTask(this, entity));
  }

  @Override public void saveRecords(List<RemindRecordEntity> records) {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }
    // ReplaceRemindersTask removes the given records and cancels their alarms, then reports the
    // records that remain.
    navigator.execute(new ReplaceRemindersTask(this, records));
  }

  @Override public void createRecord(boolean isPlan, String title, String pid) {
    if (ObjectBoxHolder.getStore().isClosed()) {
      return;
    }
    // CreateCustomReminderTask looks up the id itself by matching the title against
    // getCustomReminders.
    navigator.execute(new CreateCustomReminderTask(this, title, isPlan));
  }

  /**
   * Static accessors used by the task classes in this package.
   */
  public static Box<RemindRecordEntity> getRecordBox(ReminderPresenter presenter) {
    return presenter.recordBox;
  }

  public static AlarmScheduler getScheduler(ReminderPresenter presenter) {
    return presenter.scheduler;
  }

}
