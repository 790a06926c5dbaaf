/*
 * Handles the tap on a plan reminder by opening the screen for that plan's next day.
 * doInBackground asks PlanService for a freshly parsed plan list, finds the plan whose pid equals
 * planId, and takes its first day with state 1. A day with an empty or "0" workout id opens the
 * rest-day screen. Any other day records the click through the ReminderNotifier and opens the
 * workout detail screen.
 */
package app.reminder2;

import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.RestDayActivity;
import com.health.xtoolbodybuilding.main.bean.DayPlanBean;
import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.work.DetailActivity;

import app.store.AppRegistry;
import app.plan.PlanService;

import core.lib.arch.api.BaseTask;

import java.util.List;

/**
 * 从计划列表中找出首个状态为 1 的项，将对应 {@code planId} 等数据传入详情页（或打开休息日页面）的任务。
 */
public class OpenPlanTask extends BaseTask {
    public final String planId;
    public final ReminderNotifier notifier;

    public OpenPlanTask(ReminderNotifier notifier, String planId) {
        this.notifier = notifier;
        this.planId = planId;
    }

    @Override
    public void doInBackground() {
        // 获取已生成的计划列表
        List<PlanBean> plans = AppRegistry.getAppComponent().create(PlanService.class).getPlans();
        // Without a list, nothing is opened.
        if (plans == null) return;
        for (PlanBean plan : plans) {
            if (plan == null) continue;
            String id = plan.getPid();
            // 找本次计划对应的详情列表
            if (TextUtils.equals(planId, id)) {
                List<DayPlanBean> dayList = plan.getDayPlanList();
                // A matching plan without days is skipped, so a later plan with the same id can
                // still match.
                if (dayList == null) continue;
                // 从本次计划中找首个状态为 1 的项，并将数据传递给详情页
                for (int i = 0; i < dayList.size(); i++) {
                    DayPlanBean dayPlanBean = dayList.get(i);
                    if (dayPlanBean == null) continue;
                    if (dayPlanBean.getState() == 1) {
                        String workoutId = dayPlanBean.getWid();
                        ContextWrapper context = HApplication.getInstance();
                        if (TextUtils.isEmpty(workoutId) || TextUtils.equals("0", workoutId)) {
                            Intent intentRest = new Intent(context, RestDayActivity.class);
                            // Needed because the activity is started from the application context
                            // rather than from an Activity.
                            intentRest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentRest);
                            return;
                        }

                        // 记录计划提醒的点击
                        int dayId = i + 1;// 从 1 开始计数
                        // dayId is the list index plus one; for example, index 2 sends day 3.
                        notifier.cancelNotification(dayId, planId);

                        // Integer.valueOf throws NumberFormatException if the plan's pid is not a
                        // decimal int.
                        DetailActivity.launchFromPlan(context, workoutId, dayId, Integer.valueOf(plan.getPid()), planId);

                        return;
                    }
                }
                // A matching plan with no state-1 day ends the search without opening anything.
                return;
            }
        }
    }
}
