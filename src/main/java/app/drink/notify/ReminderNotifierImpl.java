/*
 * Builds and posts the app's reminder notifications and starts or stops the service behind the
 * ongoing bar. Each notification has its own id (11 drinking, 21 ongoing bar, 31 breathing), so
 * posting one never replaces another and each cancel method removes exactly one. Every show path
 * first creates its channel through createChannel, then builds an Intent to the AppController's
 * target activity, falling back to SplashActivity, with from, scene and auto_drink extras that
 * PageNavigatorImpl reads on launch. The ongoing bar converts today's records and the goal into
 * the user's unit before drawing progress.
 */
package app.drink.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.velmerex.cmlib.SplashActivity;
import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.core.notification.NotificationService;

import lib.base.AppContext;
import app.util.Analytics;

import app.res2.DrawableIds;
import app.res2.IdIds;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import app.analytics2.AlarmEvents;
import app.analytics2.PopupEvents;
import app.ui.registry.ImplementationRegistry;
import app.reminder.alert.ReminderScheduler;
import app.drink.data.DrinkStats;
import app.drink.main.AppController;
import app.reminder.settings.SettingsStore;
import app.util.ColorUtils;
import app.util.TimeFormatUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;

public class ReminderNotifierImpl implements ReminderNotifier {

    /**
     * All collaborators are resolved once in the constructor, so AppContext and the registry must
     * be ready before this is created.
     */
    public Context context;
    public NotificationManager notificationManager;
    public SettingsStore drinkSettings;
    public DrinkStats recordRepository;
    public SharedPreferences preferences;

    public ReminderNotifierImpl() {
        context = AppContext.getContext();
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        drinkSettings = ImplementationRegistry.getInstance().get(SettingsStore.class);
        recordRepository = ImplementationRegistry.getInstance().get(DrinkStats.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void startReminderService() {
        // With the bar setting off, the service is never started.
        if (!drinkSettings.isNotificationBarEnabled()) {
            return;
        }

        Intent intent = new Intent(context, NotificationService.class);
        try {
            // From Android 8.0 a service started from the background must go through
            // startForegroundService; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            //regardless of service failure
        }
    }

    @Override
    public void cancelBreathingNotification() {
        // Same id that showBreathingReminder posts with.
        notificationManager.cancel(31);
    }

    @Override
    public void showBreathingReminder() {
        // The platform keeps an existing channel's sound and vibration once created, so calling
        // createChannel on every show only takes effect the first time for a given id.
        String channelId = context.getPackageName() + ".breathing_reminder_bar";
        createChannel(channelId, "Drinking Reminder", false);
        //here analytics
        Analytics.logEvent("notification", "breath");
        // A null target activity falls back to SplashActivity, as in the other two builders.
        Class<?> activity = ImplementationRegistry.getInstance().get(AppController.class).getTargetActivity();
        if (activity == null) {
            activity = SplashActivity.class;
        }
        Intent intentBar = new Intent(context, activity);
        intentBar.putExtra("from", "notification");
        intentBar.putExtra("scene", "breath");
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP reuses
        // an existing instance of the target by closing the activities above it.
        intentBar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request codes 14, 13 and 12 differ across the three builders, so their PendingIntents to
        // the same activity stay separate and FLAG_UPDATE_CURRENT does not overwrite one another's
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 14, intentBar, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews contentView = new RemoteViews(context.getPackageName(), LayoutIds.layout_notification_breath);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContent(contentView);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(DrawableIds.ic_drink_alarm);
        builder.setContentTitle(context.getString(StringIds.breath_notification_title));
        builder.setPriority(Notification.PRIORITY_HIGH);
        // Below Android 8.0 this gives default sound, vibration and lights; from 8.0 the channel
        // settings govern.
        builder.setDefaults(Notification.DEFAULT_ALL);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(31, notification);
        AlarmEvents.logNotificationBreath();
    }

    @Override
    public void showDrinkingReminder() {
        // Reminder mode 2 selects the silent channel and settings; any other value is audible.
        int i = drinkSettings.getReminderMode();
        boolean mute = 2 == i;
        // The mute and audible variants need distinct channel ids because a created channel's
        // sound cannot be changed afterwards.
        String channelId = context.getPackageName() + (mute ? ".remind_drinking_mute" : ".remind_drinking_auto");
        createChannel(channelId, "Drinking Reminder", mute);
        PopupEvents.logPullFromNotificationShow();
        Class<?> activity = ImplementationRegistry.getInstance().get(AppController.class).getTargetActivity();
        if (activity == null) {
            activity = SplashActivity.class;
        }
        Intent intentBar = new Intent(context, activity);
        intentBar.putExtra("from", "notification");
        intentBar.putExtra("scene", "drink");
        intentBar.putExtra("auto_drink", true);
        intentBar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 13, intentBar, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews contentView = new RemoteViews(context.getPackageName(), LayoutIds.layout_notification_drink);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContent(contentView);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(DrawableIds.ic_drink_alarm);
        builder.setContentTitle(context.getString(StringIds.drinking_reminder_notification_title));
        // These builder values matter only below Android 8.0; on newer versions the channel's
        // settings made in createChannel apply instead.
        builder.setVibrate(mute ? new long[]{} : getVibrationPattern());
        builder.setSound(mute ? null : getSoundUri());
        builder.setPriority(mute ? Notification.PRIORITY_LOW : Notification.PRIORITY_HIGH);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(11, notification);
        AlarmEvents.logNotificationDrink();
    }

    @Override
    public void stopReminderService() {
        try {
            context.stopService(new Intent(context, NotificationService.class));
        } catch (Exception e) {
            //regardless of service failure
        }
    }

    /**
     * Does nothing below Android 8.0 or for a blank id; silent selects low importance with sound
     * and vibration off, otherwise high importance with the app sound and vibration pattern.
     */
    public final void createChannel(String channelId, String channelName, boolean silent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (ColorUtils.isBlank(channelId)) {
            return;
        }

        NotificationChannel channel = new NotificationChannel(channelId, channelName, silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);

        if (silent) {
            channel.setSound(null, null);
            channel.enableVibration(false);
        } else {
            // Marks the sound as notification usage so it plays at the notification volume.
            AudioAttributes attr = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

            channel.setSound(getSoundUri(), attr);
            channel.setVibrationPattern(getVibrationPattern());
        }

        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Android reads this as wait 1000 ms, vibrate 500 ms, then pause 2000 ms.
     */
    public final long[] getVibrationPattern() {
        return new long[]{1000, 500, 2000};
    }

    @Override
    public void showOngoingBar() {
        if (!drinkSettings.isNotificationBarEnabled()) {
            return;
        }

        ReminderScheduler remindHelper = ImplementationRegistry.getInstance().get(ReminderScheduler.class);
        // The scheduler's next "drink" time becomes the time shown on the bar.
        notificationManager.notify(21, buildOngoingNotification(remindHelper.getTargetTime("drink")));
    }

    @Override
    public Notification buildOngoingNotification(long nextTime) {
        // The ongoing bar always uses a silent channel, so updates make no sound or vibration.
        String channelId = context.getPackageName() + ".drinking_ongoing_bar";
        createChannel(channelId, context.getPackageName() + "Drinking Reminder OnGoing", true);

        // A true flag keeps millilitres; false converts each value to fluid ounces through
        // ColorUtils.mlToOz.
        boolean flag = drinkSettings.isUnitFlag();
        List<RecordBean> records = recordRepository.getTodayRecords();
        int completed = 0;
        // A null list leaves completed at 0. Each record is rounded before summing, e.g. 250.4 +
        // 250.4 ml gives 500, not round(500.8) = 501.
        if (records != null) {
            for (RecordBean record : records) {
                completed += Math.round(flag ? record.getAdjustedValue() : ColorUtils.mlToOz(record.getAdjustedValue()));
            }
        }

        float targetBase = drinkSettings.getIntakeGoal();
        float target = flag ? targetBase : ColorUtils.mlToOz(targetBase);
        String unit = flag ? "ml" : "fl oz";

        // The rounded goal is both the progress maximum and the target text, e.g. goal 2000 ml
        // with 500 drunk shows "500", "2000ml" and a quarter-filled bar; progress above the goal
        // is capped at full by the progress bar.
        int total = Math.round(target);
        Class<?> activity = ImplementationRegistry.getInstance().get(AppController.class).getTargetActivity();
        activity = activity == null ? SplashActivity.class : activity;
        Intent intent = new Intent(context, activity);
        // The "bar" source keeps PageNavigatorImpl from logging this as a notification click.
        intent.putExtra("from", "bar");
        intent.putExtra("scene", "drink");
        intent.putExtra("auto_drink", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 12, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews contentView = new RemoteViews(context.getPackageName(), LayoutIds.layout_notification_ongoing);
        contentView.setTextViewText(ViewIds.tv_drink_complete, String.valueOf(completed));
        contentView.setTextViewText(ViewIds.tv_drink_target, total + unit);
        contentView.setTextViewText(ViewIds.tv_reminder_next_time, TimeFormatUtils.formatTime(nextTime));
        contentView.setProgressBar(ViewIds.notification_drink_progress, total, completed, false);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContent(contentView);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(DrawableIds.ic_drink_alarm);
        builder.setVibrate(new long[]{});
        builder.setSound((Uri) null);
        // Ongoing notifications cannot be swiped away, and no auto-cancel is set, so the bar stays
        // until replaced or cancelled.
        builder.setOngoing(true);

        return builder.build();
    }

    @Override
    public void cancelDrinkingReminder() {
        // Same id that showDrinkingReminder posts with.
        notificationManager.cancel(11);
    }

    public final Uri getSoundUri() {
        // Builds an android.resource URI from the package name and the raw resource id IdIds.done.
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + IdIds.done);
    }
}
