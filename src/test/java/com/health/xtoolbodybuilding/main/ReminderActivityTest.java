/*
 * Checks the reminder list screen and the alarms and notifications it drives, using Robolectric's
 * alarm, notification and keyguard shadows. The static helpers are shared with
 * FirstRunAndExitTest. turn sets a wheel's scroll offset and finishes the scroll, idle drains the
 * main looper, and await alternates short sleeps with idles for up to 5 s so background work and
 * its main-thread results can finish. Alarms are found by the action of their saved PendingIntent,
 * which is the package name plus a suffix. One test swaps in AlertSlotApp to seed a config file
 * and a time zone before the app starts, and an @After restores the zone.
 */
package com.health.xtoolbodybuilding.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.xtoolbodybuilding.FreshRegistries;
import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.SplashActivity;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.dialog.AddReminderTimeDialog;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;
import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.wood.app.women.workout.fitness.R;

import app.store.ObjectBoxHolder;
import app.store.reminder.ReminderSource;
import app.store.AppRegistry;
import e.g.a.a.reminder.ReminderView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Workout reminders: the list screen, the alarms it sets, and what a fired alarm shows. */
@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest extends FreshRegistries {

    /**
     * Each test instance reads the application that Robolectric built for it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The alarm shadow is taken once and serves scheduling lookups as well as firing.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /** The list adds a 07:30 plan reminder with its alarm, switches it off, then deletes it. */
    @Test
    public void reminderIsAddedSwitchedOffAndDeleted() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // timeOptions is loaded asynchronously, and the add dialog's title wheel needs it.
        await(() -> activity.timeOptions != null);

        activity.ivAdd.performClick();
        AddReminderTimeDialog dialog = (AddReminderTimeDialog) ShadowDialog.getLatestDialog();
        turn(dialog.wheelSelectTime.mWheelHour, 7);
        turn(dialog.wheelSelectTime.mWheelMinute, 30);
        // Title position 0 picks the first option, which the row title is compared with below.
        turn(dialog.wheelSelectTime.mWheelTitle, 0);
        dialog.findViewById(R.id.tv_continue).performClick();
        // The adapter fills only after the asynchronous save.
        await(() -> activity.adapter.data.size() == 1);

        RemindRecordEntity record = activity.adapter.data.get(0);
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("07:30", ((TextView) row.findViewById(R.id.reminder_time)).getText().toString());
        assertEquals(activity.timeOptions.get(0), ((TextView) row.findViewById(R.id.reminder_title)).getText().toString());
        assertTrue(record.isPlan());
        ShadowAlarmManager.ScheduledAlarm alarm = clockAlarm();
        // The alarm's PendingIntent request code is the record id cast to int, which ties the
        // alarm to this reminder.
        assertEquals((int) record.id, shadowOf(alarm.operation).getRequestCode());
        // The alarm is scheduled ahead of now, not in the past.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());

        row.findViewById(R.id.reminder_switch).performClick();
        // Turning the switch off cancels the alarm asynchronously, which clockAlarm sees as null.
        await(() -> clockAlarm() == null);
        assertFalse(ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).get(record.id).isOpenRemind());

        // A long press, then a tap on the row, then the add button: after that sequence the list
        // and the box are empty and delete mode is off.
        activity.recyclerView.getChildAt(0).performLongClick();
        idle();
        activity.recyclerView.getChildAt(0).performClick();
        idle();
        activity.ivAdd.performClick();
        await(() -> activity.adapter.data.isEmpty());
        assertEquals(0, ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).count());
        assertFalse(activity.inDeleteMode);
    }

    /** The toolbar's menu button shows and its menu opens the daily reminder switch. */
    @Test
    public void menuOpensTheDailyReminderScreen() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // A drawable on the right icon shows the menu button is set up.
        assertNotNull(activity.reminderToolbar.getIvRight().getDrawable());
        activity.reminderToolbar.getIvRight().performClick();
        // The popup menu is reached through the application shadow's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_daily).performClick();
        assertEquals(ReminderDailyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A fired plan alarm posts the reminder, re-arms itself, and its tap opens the plan's day. */
    @Test
    public void firedClockAlarmShowsReminderThatOpensThePlan() throws Exception {
        ReminderView reminders = AppRegistry.getAppComponent().get(ReminderView.class);
        // The remind time is (7 × 60 + 30) × 60 × 1000 = 27,000,000 ms, which is 07:30.
        reminders.saveRecord(new RemindRecordEntity(System.currentTimeMillis(), (7 * 60 + 30) * 60 * 1000L, true, "Plan", true, "1"));
        await(() -> clockAlarm() != null);

        alarms.fireAlarm(clockAlarm());
        idle();
        // The clock reminder is posted under notification id 1.
        Notification notification = notifications().getNotification(1);
        assertNotNull(notification);
        // A clock alarm is still scheduled after the fire, which the test takes as the alarm
        // re-arming.
        assertNotNull(clockAlarm());

        // Sending the PendingIntent records its activity start on the application shadow.
        notification.contentIntent.send();
        idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Built from the notification intent, MainActivity goes on to DetailActivity with the
        // record's plan id "1".
        Robolectric.buildActivity(MainActivity.class, open).setup();
        Intent day = awaitStarted();
        assertEquals(DetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("1", day.getStringExtra("plan_id"));
    }

    /** A plan reminder edited to a workout takes the workout's kind, and its tap opens that workout. */
    @Test
    public void reminderEditedToAWorkoutOpensTheWorkout() throws Exception {
        AppRegistry.getAppComponent().get(ReminderView.class).saveRecord(
                new RemindRecordEntity(System.currentTimeMillis(), (7 * 60 + 30) * 60 * 1000L, true, "Plan", true, "1"));
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        await(() -> activity.timeOptions != null && activity.adapter.data.size() == 1);
        int workout = 0;
        // Finds the first entry that is not a plan. Its index is the title wheel position. The
        // options must contain a non-plan entry, or get() throws.
        while (activity.reminders.get(workout).isPlan()) {
            workout++;
        }
        String workoutId = activity.reminders.get(workout).getId();
        // Tapping the row opens the edit dialog.
        activity.recyclerView.getChildAt(0).performClick();
        AddReminderTimeDialog dialog = (AddReminderTimeDialog) ShadowDialog.getLatestDialog();
        turn(dialog.wheelSelectTime.mWheelTitle, workout);
        dialog.findViewById(R.id.tv_continue).performClick();
        // Polls until the saved record is no longer a plan, because the edit saves asynchronously.
        await(() -> !ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).getAll().get(0).isPlan());
        // The pid takes the chosen workout's id.
        assertEquals(workoutId, ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).getAll().get(0).getPid());

        alarms.fireAlarm(clockAlarm());
        idle();
        notifications().getNotification(1).contentIntent.send();
        idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A workout reminder opens the splash rather than the main screen.
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        // 2500 ms carries the splash past its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(workoutId, detail.getStringExtra("workout_id"));
    }

    /** Started with a view_alert slot, an exercise alarm in its window (unlocked, in the background) shows the daily alert. */
    @Test
    @Config(application = AlertSlotApp.class)
    public void exerciseAlarmInItsWindowShowsTheDailyAlert() {
        // The daily items load asynchronously and are needed before the alarm is handled.
        await(() -> AppRegistry.getAppComponent().get(ReminderSource.class).getItemMap() != null);
        // Broadcasts a copy of the exercise alarm's saved intent with target_time set 60,000 ms
        // before now, instead of firing the alarm.
        app.sendBroadcast(new Intent(shadowOf(alarmFor(".action.exercise.reminder").operation).getSavedIntent())
                .putExtra("target_time", System.currentTimeMillis() - 60000));
        // The daily alert arrives as a started activity, which may come after background work.
        Intent alert = awaitStarted();
        assertEquals(ReminderWorkoutDialog.class.getName(), alert.getComponent().getClassName());
    }

    /** The app as started with a view_alert slot in its stored config and the local time at 22:00, past every daily item. */
    public static class AlertSlotApp extends HApplication {
        @Override
        public void onCreate() {
            long now = System.currentTimeMillis();
            // The offset is (22 h − now) mod 24 h, so local time reads 22:00. If now is 10:00 into
            // the UTC day, the offset is 79,200,000 − 36,000,000 = 43,200,000 ms (UTC+12), and
            // 10:00 + 12 h gives 22:00. floorMod keeps the offset in [0, 86,400,000), which fits
            // in an int.
            TimeZone.setDefault(new SimpleTimeZone((int) Math.floorMod(22 * 3600000L - now, 86400000L), "Evening"));
            JSONObject slot = new JSONObject();
            // config.json is written before super.onCreate, so it is in place when the app starts.
            try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "config.json"))) {
                slot.put("capacity", 1).put("show_types", new JSONArray().put("alarm"))
                        .put("configs", new JSONArray().put(new JSONObject().put("type", "native").put("network", "admob").put("unit_id", "alert")));
                out.write(new JSONObject().put("mediation", new JSONObject().put("view_alert", slot)).toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                // Any JSON or file error stops the application's creation instead of starting it
                // without the slot.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @After
    public void restoreTimeZone() {
        // Puts back the zone captured at class load, because AlertSlotApp changes the process-wide
        // default.
        TimeZone.setDefault(ZONE);
    }

    /**
     * Initialised when the class loads, before any test can change the default zone.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    /** The exercise alarm, fired while locked, posts notification 11 whose tap opens the splash. */
    @Test
    public void exerciseAlarmPostsDailyNotificationThatOpensTheSplash() throws Exception {
        await(() -> AppRegistry.getAppComponent().get(ReminderSource.class).getItemMap() != null);
        // A locked keyguard leads to the notification rather than the alert activity seen in the
        // unlocked test.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        alarms.fireAlarm(alarmFor(".action.exercise.reminder"));
        idle();

        // The daily reminder is posted under notification id 11.
        Notification notification = notifications().getNotification(11);
        // The daily_id extra selects the item whose title the notification must show.
        String dailyId = shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("daily_id");
        String title = AppRegistry.getAppComponent().get(ReminderSource.class).getItemMap().get(dailyId).getTitle();
        // apply inflates the RemoteViews into a real view so that its text can be read.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(title, ((TextView) shown.findViewById(R.id.tv_notification_title)).getText().toString());

        notification.contentIntent.send();
        idle();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash receives the workout scene and the notification origin as extras.
        assertEquals("workout", splash.getStringExtra("scene"));
        assertEquals("notification", splash.getStringExtra("from"));
    }

    private ShadowAlarmManager.ScheduledAlarm clockAlarm() {
        // The clock reminder's alarm action ends in this suffix.
        return alarmFor(".action.custom.clock");
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Returns the first alarm whose action is the package name plus the suffix, or null
            // when none matches, which callers use to check a cancel.
            if ((app.getPackageName() + action).equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Turns a wheel to a position as a drag that comes to rest there does. */
    static void turn(WheelView wheel, int position) {
        // The offset is (position − initPosition) × itemHeight. For example, with initPosition 0
        // and itemHeight 50, position 7 gives 350.
        wheel.scrollOffset = (int) ((position - wheel.initPosition) * wheel.itemHeight);
        // Ending the scroll settles the selection the way a finished drag would.
        wheel.onScrollFinished();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the task worker run and the main looper deliver its results until the check holds. */
    static void await(BooleanSupplier done) {
        // The deadline is 5000 ms from now.
        long end = System.currentTimeMillis() + 5000;
        idle();
        // Each 20 ms sleep gives worker threads time to run, and the idle that follows delivers
        // whatever they posted.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        // Fails the test if the check still does not hold once the deadline has passed.
        assertTrue(done.getAsBoolean());
    }

    private static Intent awaitStarted() {
        // peek leaves the intent in place, and the get that follows consumes it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
