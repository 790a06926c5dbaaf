/*
 * Updates the workout result screen from reminder events. A saved record is stored on the activity
 * and shown on the reminder card as time, plan name and switch state, and an updated record is
 * reported as a finished course.
 */
package app.ui.listener;

import com.health.xtoolbodybuilding.main.WorkoutResultActivity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;

import e.g.a.a.reminder.ReminderView;
import util.TimeUtils;

public class WorkoutResultListener extends ReminderView.ReminderViewAdapter {
  public final WorkoutResultActivity activity;

  public WorkoutResultListener(WorkoutResultActivity activity) {
    this.activity = activity;
  }

  /**
   * A null record returns at once, so the card keeps its previous values.
   */
  @Override public void onRecordSavedWithFlag(RemindRecordEntity savedRecord, boolean isNew) {
    if (savedRecord == null) {
      return;
    }
    WorkoutResultActivity.setRemindRecord(activity, savedRecord);
    // The remind time is shown through formatMinuteSecond.
    activity.tvCardTime.setText(TimeUtils.formatMinuteSecond(savedRecord.getRemindTime()));
    activity.tvCardFullbody.setText(savedRecord.getPlanName());
    activity.swReminderOpen.setChecked(savedRecord.isOpenRemind());
    // Only a newly created record is reported as a course; saving an existing one just refreshes
    // the card.
    if (isNew) {
      WorkoutResultActivity.reportCourse(activity, savedRecord);
    }
  }

  @Override public void onRecordUpdated(RemindRecordEntity updatedRecord) {
    if (updatedRecord != null) {
      WorkoutResultActivity.reportCourseFinish(activity, updatedRecord);
    }
  }
}
