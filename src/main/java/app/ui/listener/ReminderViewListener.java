/*
 * Keeps the reminder screen in step with reminder view events. A toggle saves the flipped record
 * and marks the activity as editing, and a following record update then refreshes either the
 * selected row or the whole list. Save and delete results replace the adapter data, and onRefresh
 * sets the add/delete icon from how many items the adapter holds.
 */
package app.ui.listener;

import com.health.xtoolbodybuilding.main.ReminderActivity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.wood.app.women.workout.fitness.R;

import e.g.a.a.reminder.ReminderView;

import java.util.Collection;
import java.util.List;

public class ReminderViewListener extends ReminderView.ReminderViewAdapter {
  public final ReminderActivity activity;

  public ReminderViewListener(ReminderActivity activity) {
    this.activity = activity;
  }

  /**
   * The position and the editing flag are stored before the toggle, so a later onRecordUpdated
   * knows which row to refresh; a null record still marks the activity as editing.
   */
  @Override public void onItemChanged(int pos, RemindRecordEntity record) {
    ReminderActivity.setSelectedPosition(activity, pos);
    ReminderActivity.setEditing(activity, true);
    if (record != null) {
      // The open flag is flipped on the record itself before saving, so the saved record carries
      // the new state.
      record.setIsOpenRemind(!record.isOpenRemind());
      ReminderActivity.getReminderService(activity).saveRecord(record);
    }
  }

  /**
   * In edit mode only the selected row is refreshed; otherwise the whole list is reloaded from the
   * service.
   */
  @Override public void onRecordUpdated(RemindRecordEntity record) {
    if (record != null) {
      if (ReminderActivity.isEditing(activity)) {
        ReminderActivity.getAdapter(activity).notifyItemChanged(ReminderActivity.getSelectedPosition(activity));
      } else {
        ReminderActivity.getReminderService(activity).loadRecords();
      }
      // The setting is saved for every non-null record, whichever refresh path ran above.
      ReminderActivity.saveSetting(activity, record);
    }
  }

  @Override public void onRefresh() {
    super.onRefresh();
    // A non-empty list shows the first icon and enables clicks; an empty list swaps in the second
    // icon and disables the button, so it cannot act on zero items.
    if (ReminderActivity.getAdapter(activity).data.size() > 0) {
      activity.ivAdd.setImageResource(R.drawable.ic_lajitong);
      activity.ivAdd.setClickable(true);
    } else {
      activity.ivAdd.setImageResource(R.drawable.ic_lajitong2);
      activity.ivAdd.setClickable(false);
    }
  }

  @Override public void onRecordsSaved(List<RemindRecordEntity> entities) {
    if (entities != null) {
      ReminderActivity.getAdapter(activity).replaceAll((Collection) entities);
    }
  }

  @Override public void onRecordsDeleted(List<RemindRecordEntity> entities) {
    // Without an adapter there is nothing to replace or track, so the whole callback is skipped,
    // including the reset to add mode.
    if (ReminderActivity.getAdapter(activity) == null) {
      return;
    }
    if (entities != null) {
      ReminderActivity.getAdapter(activity).replaceAll((Collection) entities);
    }
    // Every item left after the replacement is tracked; with a null entities list the current
    // adapter data is tracked unchanged.
    for (RemindRecordEntity entity : ReminderActivity.getAdapter(activity).data) {
      ReminderActivity.logReminderTrack(activity, entity);
    }
    ReminderActivity.resetToAddMode(activity);
  }

  /**
   * A non-null saved record triggers a full reload and a setting event; a null one does neither.
   */
  @Override public void onRecordSaved(RemindRecordEntity savedRecord) {
    if (savedRecord != null) {
      ReminderActivity.getReminderService(activity).loadRecords();
      ReminderActivity.logSettingEvent(activity, savedRecord);
    }
  }
}
