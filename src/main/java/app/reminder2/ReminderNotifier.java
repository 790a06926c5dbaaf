/*
 * Builds and posts the app's reminder notifications and runs the plan-reminder tap flow. Daily
 * reminders use notification id 11 with a broadcast PendingIntent, and clock reminders use id 1
 * with an activity PendingIntent. cancelDaily and cancelOngoing remove them by those same ids.
 * Every notification goes through buildNotification, which first creates its channel on Android O
 * and above. scheduleReminder hands an OpenPlanTask back to this object, which calls
 * cancelNotification to log the click before opening the detail screen.
 */
package app.reminder2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.SplashActivity;
import com.health.xtoolbodybuilding.main.MainActivity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.wood.app.women.workout.fitness.R;

import app.store.AppRegistry;
import app.analytics.PlanEvents;
import app.analytics.PopupEvents;
import app.detail.DetailContract;
import app.store.reminder.ReminderItem;

import androidx.core.app.NotificationCompat;

import util.TimeUtils2;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;

public class ReminderNotifier
        extends SubscriptionImpl<Object>
        implements ReminderController {

    public String unusedName = null;
    /**
     * Uses the application context, so the notifier does not hold an Activity.
     */
    public Context context = HApplication.getInstance();

    public NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    public DetailContract reminderDao = AppRegistry.getAppComponent().create(DetailContract.class);

    // 每日通知。
    @Override
    public void showReminder(ReminderItem entity) {
        if (entity == null) return;

        Intent intent = new Intent("com.wood.app.women.workout.fitnessdaily_click");
        intent.putExtra("jump_type", "scene_daily");
        intent.putExtra("is_click_form", 1);
        intent.putExtra("daily_id", entity.getDetailId());
        // The fixed request code 11 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
        // daily reminder replaces the previous daily_id extra.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String content = entity.getContent();
        Notification notification = buildNotification("daily", pendingIntent, entity.getTitle(), content);
        // Uses the same id 11 as cancelDaily, so a new daily reminder replaces the one on screen.
        notificationManager.notify(11, notification);

        PopupEvents.trackPopupShow("notification", "workout",
                entity.getDetailId(), TimeUtils2.formatDateTime(System.currentTimeMillis()), content);
    }

    /**
     * The plan or workout reminder of a fired custom-clock alarm (id 1, which MainActivity cancels
     * when it opens). A plan's tap opens MainActivity with the do_jump extras that open the plan's
     * current day; a workout's opens the splash, which routes it to the workout's detail screen.
     */
    @Override
    public void showRecordReminder(RemindRecordEntity record) {
        Intent intent = new Intent(context, record.isPlan() ? MainActivity.class : SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (record.isPlan()) {
            intent.putExtra("do_jump", true);
            intent.putExtra("do_jump_position", record.getPid());
        } else {
            intent.putExtra("from", "notification");
            intent.putExtra("scene", "workout");
            intent.putExtra("to_do", "detail");
            intent.putExtra("workout_id", record.getPid());
        }
        // Using the record id as the request code gives each record its own PendingIntent, while
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) record.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Every clock reminder shares notification id 1, so a newer one replaces the one shown.
        notificationManager.notify(1, buildNotification("clock", pendingIntent, record.getPlanName(), context.getString(R.string.reminder_clock_content)));
    }

    @Override
    public void cancelOngoing() {
        notificationManager.cancel(1);
    }

    @Override
    public void cancelDaily() {
        notificationManager.cancel(11);
    }

    // 提醒通知。
    @Override
    public void scheduleReminder(String planId) {
        if (TextUtils.isEmpty(planId)) return;
        // Runs through ReminderQuery, so the asset parse inside getPlans happens in the task
        // rather than in this call.
        AppContext.getInstance()
                .create(ReminderQuery.class).execute(new OpenPlanTask(this, planId));
    }

    /**
     * Only reports the click to PlanEvents with the plan id and the 1-based day number; no
     * notification is cancelled here.
     */
    public final void cancelNotification(int dayId, String planId) {
        // 统计「计划提醒」通知的点击情况。
        PlanEvents.trackPlanClick(planId, dayId);
    }

    /**
     * True for null, empty or whitespace-only strings, such as "  ".
     */
    public static boolean isBlank(String input) {
        return input == null || input.trim().length() == 0;
    }

    public final void createChannel(String channelId, String name) {
        // Channels exist only from Android O; earlier versions ignore the channel id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isBlank(channelId)) return;

            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            // Repeated calls with the same id keep the existing channel, and only its name can
            // change.
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final Notification buildNotification(String suffix, PendingIntent intent, String title, String content) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
        views.setTextViewText(R.id.tv_notification_title, title);
        views.setTextViewText(R.id.tv_notification_content, content);

        // The suffix separates channels; for example, "daily" and "clock" give two channels that
        // share the display name DailyReminder.
        String channelId = "com.wood.app.women.workout.fitness" + suffix;
        createChannel(channelId, "DailyReminder");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setCustomContentView(views);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_drink_alarm);
        builder.setContentIntent(intent);
        builder.setOngoing(false);
        builder.setDefaults(Notification.DEFAULT_ALL);
        // setPriority sets importance on versions before O; from O onward, the channel's
        // IMPORTANCE_HIGH applies.
        builder.setPriority(Notification.PRIORITY_HIGH);

        // 新建一个通知对象
        Notification notification = builder.build();
        // 设置点击后取消Notification
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
