/*
 * Fills the registration BMI screen from the plan it receives and saves a reminder for that plan.
 * onPlanAt loads the plan image as the background, sets the name, subtitle and level rating, and
 * stores the first day plan's id. It then builds an enabled reminder from the reminder text's time
 * and saves it through the activity's reminder service. The other callbacks do nothing.
 */
package app.register.listener;

import android.text.TextUtils;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.register.RegisterBmiActivity;

import com.bumptech.glide.Glide;

import app.plan.PlanService;
import util.TimeUtils;

import java.util.List;

public class RegisterBmiPlanListener implements PlanService.PlanListener {

    public final RegisterBmiActivity activity;

    public RegisterBmiPlanListener(RegisterBmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanAt(PlanBean plan) {
        if (plan == null) {
            return;
        }
        String image = plan.getImage();
        if (!TextUtils.isEmpty(image)) {
            // getIdentifier looks the image name up among the app's drawable resources and returns
            // 0 when there is no match.
            int drawableId = activity.getResources().getIdentifier(image, "drawable", HApplication.getInstance().getPackageName());
            Glide.with(activity)
                    .load(drawableId)
                    .into(RegisterBmiActivity.getWorkoutsBgImage(activity));
        }
        RegisterBmiActivity.getWorkoutsNameText(activity).setText(plan.getName());
        RegisterBmiActivity.getWorkoutsDescriptionText(activity).setText(plan.getSecondName());
        RegisterBmiActivity.getRatingBar(activity).setRating(plan.getLevel());
        // remember the id of the first day plan
        RegisterBmiActivity.setPlanId(activity, plan.getDayPlanList().get(0).getWid());

        // save a reminder for the time shown in the reminder text
        String timeString = RegisterBmiActivity.getReminderText(activity).getText().toString().trim();
        // The record takes the current time and the reminder text parsed from hour and minute into
        // milliseconds. Its title is read back from the workout name view set just above, so it
        // carries the plan's name, trimmed.
        RemindRecordEntity record = new RemindRecordEntity(System.currentTimeMillis(), TimeUtils.parseHourMinuteToMillis(timeString), true,
                RegisterBmiActivity.getWorkoutsNameText(activity).getText().toString().trim(), true, "1");
        RegisterBmiActivity.getReminderService(activity).saveRecord(record);
    }

    @Override
    public void onPlanUpdated(PlanBean plan) {
    }

    @Override
    public void onPlansLoaded(List<PlanBean> plans) {
    }

    @Override
    public void onEmpty(int page, String message) {
    }

    @Override
    public void onError(int page, String message) {
    }

}
