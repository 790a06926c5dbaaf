/*
 * Relays reminder-view results to the BMI registration activity. A saved record is stored on the
 * activity and then tracked, while an updated record goes only to the update tracker and is not
 * stored.
 */
package app.register.listener;

import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.register.RegisterBmiActivity;

import e.g.a.a.reminder.ReminderView;

public class RegisterBmiRemindListener extends ReminderView.ReminderViewAdapter {

    public final RegisterBmiActivity activity;

    public RegisterBmiRemindListener(RegisterBmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordSaved(RemindRecordEntity record) {
        // The record is stored before the null check, so a null save clears the activity's stored
        // record.
        RegisterBmiActivity.setReminderRecord(activity, record);
        if (record == null) {
            return;
        }
        RegisterBmiActivity.callTrackPlanReminder(activity, record);
    }

    @Override
    public void onRecordUpdated(RemindRecordEntity record) {
        if (record == null) {
            return;
        }
        // An updated record leads to repeating scheduling, while a saved one gets one-time
        // scheduling.
        RegisterBmiActivity.callTrackPlanReminderUpdate(activity, record);
    }

}
