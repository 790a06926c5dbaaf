/*
 * Schedules alarms for drink, breath and exercise reminders, and when one fires decides whether to
 * post only a notification or also an alert window. scheduleAlarm asks computeNextTime for a
 * target inside the user's waking window, stores it in nextTimes and hands a per-type
 * PendingIntent to AlarmUtils. requestAlert filters by settings, foreground, screen lock and time
 * windows, flags the type as showing and preloads the "view_alert" ad. AlertViewListener then
 * calls showPendingAlert on load or failure, which depends on currentType, alertShowing and
 * scheduledTimes having been set by requestAlert.
 */
package app.reminder.alert;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.velmerex.cmlib.main.alert.ReminderDrinkingAlert;

import lib.base.AppContext;
import lib.base.core.impl.SubscriptionImpl;
import app.util.Analytics;
import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import ads.mediation.api.MediationListener;
import app.analytics2.AlarmEvents;
import common.util.CollectionUtils;
import app.drink.data.DrinkStats;
import app.drink.main.AppController;
import app.drink.notify.ReminderNotifier;
import app.init.ChannelInitializer;
import app.init.ReminderReceiver;
import app.reminder2.ClockReceiver;
import app.init.ReportInitializer;
import app.reminder.rules.TimeRateSource;
import app.reminder.settings.SettingsStore;
import app.ui.registry.ImplementationRegistry;
import app.util.AlarmUtils;
import app.util.ReminderUtils;
import util.ScreenUtils;
import app.util.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 单独处理drink、breath跟exercise相关的闹钟
public class ReminderManager extends SubscriptionImpl<ReminderListener> implements ReminderScheduler {
    /**
     * Type of the last request that passed canShowAlert; showPendingAlert reads it to know which
     * flag and scheduled time to act on.
     */
    public String currentType;
    /**
     * Slot of the next breath alarm, set by the breath branch of computeNextTime and sent as the
     * "alarm_type" extra.
     */
    public String breathSlotKey = "breath_morning";
    //记录每个呼吸时段对应的提醒时间
    public Map<String, Long> slotTimes = new HashMap<String, Long>();
    /**
     * PendingIntents created by scheduleAlarm, keyed by type; cancelAlarm can only cancel alarms
     * registered through this map.
     */
    public Map<String, PendingIntent> pendingIntents = new HashMap<>();
    /**
     * Latest target per type from computeNextTime; 0 means no future slot was found, which
     * scheduleAlarm rejects as a past time.
     */
    public Map<String, Long> nextTimes = new HashMap<>();
    /**
     * Scheduled time for which a notification was already posted, so showPendingAlert posts at
     * most one per scheduled time.
     */
    public Map<String, Long> pendingTimes = new HashMap<>();
    /**
     * Scheduled time remembered per type; indirect requests reuse it in place of their own
     * argument.
     */
    public Map<String, Long> scheduledTimes  = new HashMap<>();
    /**
     * Exercise slot entries in ascending time order, null until an exercise computation runs;
     * pickNextBreathSlot reads it.
     */
    public List<Map.Entry<String, Long>> sortedTimes;
    public boolean processIsReminder;
    /**
     * True from the moment requestAlert preloads the ad until showPendingAlert handles it; while
     * true, further requests for that type are refused.
     */
    public Map<String, Boolean> alertShowing = new HashMap<>();
    public final Context context;
    public final SharedPreferences prefs;
    public SettingsStore settings;
    public final TimeRateSource reminderRules;
    public DrinkStats userState;
    public ReminderNotifier reminderView;
    public final AppController appState;
    public MediationApi eventLogger;
    /**
     * Added to the mediation API in the constructor so ad results for "view_alert" reach
     * showPendingAlert.
     */
    public MediationListener viewAlertListener = new AlertViewListener(this);
    public long lastRequestTime = 0;
    /**
     * Counts drink alerts shown since the last clearAlert("drink").
     */
    public int drinkCount = 0;

    /**
     * Every collaborator comes from ImplementationRegistry or AdManager, so they must be
     * registered before construction; each instance adds its own ad listener.
     */
    public ReminderManager() {
        context = AppContext.getContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        settings = ImplementationRegistry.getInstance().get(SettingsStore.class);
        reminderRules = ImplementationRegistry.getInstance().get(TimeRateSource.class);
        userState = ImplementationRegistry.getInstance().get(DrinkStats.class);;
        reminderView = ImplementationRegistry.getInstance().get(ReminderNotifier.class);;
        eventLogger = AdManager.getInstance().get(MediationApi.class);
        eventLogger.addListener(viewAlertListener);
        appState = ImplementationRegistry.getInstance().get(AppController.class);
        processIsReminder = TextUtils.equals(appState.getProcessName(), "process_water_reminder");
    }

    /**
     * Posts the notification side of a reminder: drink and breath go to ReminderNotifier, exercise
     * notifies listeners with the slot from pickNextBreathSlot, and any other type is only logged.
     */
    public final void performAction(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        AlarmEvents.logCallShowNotification(type, "exercise".equals(type) ? pickNextBreathSlot() : "");

        switch (type) {
            case "drink" :
                reminderView.showDrinkingReminder();
                break;
            case "exercise":
                notifyListeners(listener -> listener.onSlotSelected(pickNextBreathSlot()));
                break;
            case "breath":
                reminderView.showBreathingReminder();
                break;
        }
    }

    /**
     * Returns early while the app is in the foreground; for "drink" it shows ReminderDrinkingAlert
     * and increments drinkCount.
     */
    public final void showAlert(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (ImplementationRegistry.getInstance().get(AppController.class).isInForeground()) {
            logMessage("call show " + type + " alert,but app is foreground,just return");
            return;
        }
        AlarmEvents.logCallShowAlert(type, "exercise".equals(type) ? pickNextBreathSlot() : "");
        switch (type) {
            case "drink":
                drinkCount++;
                ReminderDrinkingAlert.show(AppContext.getContext());
                break;
            case "breath":

                break;
            case "exercise":

                break;
        }
    }

    @Override
    public void initialize() {
        scheduleAll();
        ReminderReceiver.register(context);
        ClockReceiver.register(context);
        ReportInitializer.init(context);
        ChannelInitializer.init(context);
        reminderView.startReminderService();
    }



    @Override
    public void scheduleAll() {
        scheduleAlarm("drink");
        if (TextUtils.equals("process_water_reminder", appState.getProcessName())) {
            scheduleAlarm("breath");
        } else if (TextUtils.equals("process_body_building", appState.getProcessName())) {
            scheduleAlarm("exercise");
        }
    }



    /**
     * Today's date in the default time zone with the given hour and minute and zero seconds;
     * timeToday(8, 0) is today 08:00:00.000 even if that has already passed.
     */
    public final long timeToday(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }

    /**
     * Stores the next target for a type in nextTimes, 0 for unknown types or when no slot
     * qualifies; for drink it also refreshes the ongoing bar and notifies listeners.
     */
    public final void computeNextTime(String type) {
        final long now = System.currentTimeMillis();
        long wakeupTime = settings.getWakeupTime();
        long sleepTime = settings.getEffectiveSleepTime();
        // 起床与睡觉时间无效或相隔不超过6小时时，使用默认的8:00到22:00
        if (sleepTime <= wakeupTime || Math.abs(sleepTime - wakeupTime) <= 6 * 60 * 60 * 1000L) {
            wakeupTime = timeToday(8, 0);
            sleepTime = timeToday(22, 0);
        }
        long interval = settings.getReminderIntervalMillis();

        long nextTime = 0;
        //drink 提醒下一次的逻辑:
        if (TextUtils.equals(type, "drink")) {
            // Before wake-up the target is wake-up itself; at or after sleep time it is
            // addOneDay(wakeupTime); in between it is the first interval step from wake-up at or
            // after now.
            if (now > wakeupTime) {
                if (now >= sleepTime) {
                    wakeupTime = TimeFormatUtils.addOneDay(wakeupTime);
                }else {
                    long time = wakeupTime;
                    // Example: wake 08:00, interval 60 min, now 10:20 steps through 08:00, 09:00,
                    // 10:00 and stops at 11:00.
                    while (time < now) {
                        time += interval;
                    }
                    // A step landing at or after sleep time is replaced by addOneDay(wakeupTime)
                    // so no reminder falls after sleep.
                    if (time >= sleepTime ) {
                        time = TimeFormatUtils.addOneDay(wakeupTime);
                    }
                    wakeupTime = time;
                }
            }

            long lastNotifyTime = userState.getLatestDrinkTime();
            // The window of interval times the before-rate preceding the candidate; a drink logged
            // inside it pushes the reminder one interval later.
            long beforeNotifyTime = (long)(wakeupTime - interval * reminderRules.getBeforeTimeRate(type));
            // Example: candidate 11:00, interval 60 min, rate 0.5 gives a window from 10:30; a
            // drink at 10:45 yields 12:00, a drink at 10:00 keeps 11:00.
            if (lastNotifyTime < wakeupTime && lastNotifyTime >= beforeNotifyTime) {
                nextTime = wakeupTime + interval;
            }else {
                nextTime = wakeupTime;
            }
        }
        // breath 提醒下一次的时间的逻辑
        else if (TextUtils.equals(type, "breath")) {
            // Three slots: half an interval after wake-up, half before sleep, and the midpoint
            // plus half an interval; 08:00 to 22:00 with a 60 min interval gives 08:30, 15:30 and
            // 21:30.
            final long halfInterval = interval / 2;
            long timePoint1 = wakeupTime + halfInterval;
            long timePoint3 = sleepTime - halfInterval;
            long timePoint2 = (timePoint1 + timePoint3)/2 + halfInterval;
            slotTimes.clear();
            slotTimes.put("breath_morning", timePoint1);
            slotTimes.put("breath_office", timePoint2);
            slotTimes.put("breath_bed", timePoint3);
            long currentTime = System.currentTimeMillis();
            List<Map.Entry<String, Long>> timeEntries = new ArrayList<Map.Entry<String, Long>>(slotTimes.entrySet());
            // Ordered by time so the first enabled future slot is the nearest one.
            Collections.sort(timeEntries, (e1, e2) -> (int)(e1.getValue() - e2.getValue()));
            for (Map.Entry<String, Long> entry : timeEntries) {
                // Slots switched off in settings are never chosen here.
                if (!settings.isBreathingOn(entry.getKey())) {
                    continue;
                }
                if (entry.getValue() > currentTime) {
                    nextTime = entry.getValue();
                    breathSlotKey = entry.getKey();
                    break;
                }
            }

            // The fallback only uses the morning slot; if it is off and no later slot is left
            // today, nextTime stays 0 and scheduleAlarm registers no breath alarm.
            if (nextTime == 0 && settings.isBreathingOn("breath_morning")) {
                nextTime = TimeFormatUtils.addOneDay(timePoint1);
                breathSlotKey = "breath_morning";
            }


        }
        else if (TextUtils.equals(type, "exercise")) {
            // Same three slot times as breath, but every slot counts regardless of the breathing
            // switches, and breathSlotKey is left unchanged.
            final long halfInterval = interval / 2;
            long timePoint1 = wakeupTime + halfInterval;
            long timePoint3 = sleepTime - halfInterval;
            long timePoint2 = (timePoint1 + timePoint3)/2 + halfInterval;
            Map<String, Long> slotTimes = new HashMap<>();
            slotTimes.put("breath_morning", timePoint1);
            slotTimes.put("breath_office", timePoint2);
            slotTimes.put("breath_bed", timePoint3);
            long currentTime = System.currentTimeMillis();
            // Kept in the field so pickNextBreathSlot can look back at these slots later.
            sortedTimes = new ArrayList<>(slotTimes.entrySet());
            Collections.sort(sortedTimes, (e1, e2) -> Long.compare(e1.getValue(), e2.getValue()));
            for (Map.Entry<String, Long> entry : sortedTimes) {
                if (entry.getValue() > currentTime) {
                    nextTime = entry.getValue();
                    break;
                }
            }
            // No slot is left today, so the first slot is moved forward with addOneDay.
            if (nextTime == 0) {
                nextTime = TimeFormatUtils.addOneDay(timePoint1);
            }
        }

        // Stored even when 0 so getTargetTime always reflects the latest computation for the type.
        nextTimes.put(type, nextTime);


        if (TextUtils.equals(type, "drink")) {
            reminderView.showOngoingBar();
            notifyListeners(listener -> listener.onTimeUpdated(nextTimes.get(type)));
        }
    }



    @Override
    public long getTargetTime(String type) {
        if (TextUtils.isEmpty(type)) {
            return -1;
        }
        Long time =  nextTimes.get(type);
        return  time != null? time : -1;
    }

    @Override
    public void recordShownTime(String type) {
        if (TextUtils.equals(type, "drink")) {
            prefs.edit().putLong("last_show_drink_alert_time_key", System.currentTimeMillis()).apply();
        } else if (TextUtils.equals(type, "breath")) {
            prefs.edit().putLong("last_show_breath_alert_time_key", System.currentTimeMillis()).apply();
        } else if (TextUtils.equals(type, "exercise")) {
            prefs.edit().putLong("last_show_exercise_alert_time_key", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Writes 0 instead of removing the key, which getLastShownTime reads the same as a missing
     * entry.
     */
    public final void resetLastShownTime(String type) {
        if (TextUtils.equals(type, "drink")) {
            prefs.edit().putLong("last_show_drink_alert_time_key", 0).apply();
        } else if (TextUtils.equals(type, "breath")) {
            prefs.edit().putLong("last_show_breath_alert_time_key", 0).apply();
        } else if (TextUtils.equals(type, "exercise")) {
            prefs.edit().putLong("last_show_exercise_alert_time_key", 0).apply();
        }
    }

    /**
     * Returns 0 for unknown types or when nothing was recorded.
     */
    public final long getLastShownTime(String type) {
        if (TextUtils.equals(type, "drink")) {
            return prefs.getLong("last_show_drink_alert_time_key", 0);
        } else if (TextUtils.equals(type, "breath")) {
            return prefs.getLong("last_show_breath_alert_time_key", 0);
        } else if (TextUtils.equals(type, "exercise")) {
            return prefs.getLong("last_show_exercise_alert_time_key", 0);
        }
        return 0;
    }

    @Override
    public void scheduleAlarm(String type) {
        computeNextTime(type);
        long nextTime = getTargetTime(type);
        long current = System.currentTimeMillis();
        if(nextTime < current) {
            AlarmEvents.logTimeWrong(nextTime);
            return;
        }
        Intent intent = null;
        PendingIntent pendingIntent;
        if (TextUtils.equals(type, "drink")) {
            int reminderMode = settings.getReminderMode();
            // Reminder mode 1 is the "mode_off" case also refused in isAlertAllowed, so the drink
            // alarm is cancelled instead of set.
            if(1 == reminderMode) {
                cancelAlarm("drink");
                return;
            }
            intent = new Intent(ReminderUtils.getReminderAction(context, type));
            intent.putExtra("target_time", nextTime);
            pendingIntent = PendingIntent.getBroadcast(context,10,intent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntents.put(type, pendingIntent);
        } else if (TextUtils.equals(type, "breath")) {
            intent = new Intent(ReminderUtils.getReminderAction(context, type));
            intent.putExtra("alarm_type", breathSlotKey);
            intent.putExtra("target_time", nextTime);
            pendingIntent = PendingIntent.getBroadcast(context,11,intent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntents.put(type, pendingIntent);
        } else if (TextUtils.equals(type, "exercise")) {
            intent = new Intent(ReminderUtils.getReminderAction(context, type));
            intent.putExtra("target_time", nextTime);
            pendingIntent = PendingIntent.getBroadcast(context, 12, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntents.put(type, pendingIntent);
        }

        // Types other than the three never get an entry and end here.
        pendingIntent = pendingIntents.get(type);
        if (pendingIntent == null) {
            return;
        }

        AlarmUtils.setExactAlarm(context, nextTime, pendingIntent);
        AlarmEvents.logNextTime(type, nextTime);

    }

    public void cancelAlarm(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        PendingIntent pendingIntent = pendingIntents.remove(type);
        if (pendingIntent != null) {
            AlarmUtils.cancelAlarm(context, pendingIntent);
        }
    }

    public final void logMessage(String message) {
        AlarmEvents.logFail(message);
    }



    /**
     * Only drink can be blocked here: reminder mode 1, or today's goal reached with further
     * reminders off; every other type is allowed.
     */
    public final boolean isAlertAllowed(String type) {
        if (TextUtils.equals(type, "drink") && 1 == settings.getReminderMode()) {
            logMessage("mode_off");
            return false;
        }
        if (TextUtils.equals(type, "drink")
                && userState.isTodayGoalReached() && !settings.isFurtherReminderOn()) {
            logMessage("further_off");
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: settings, foreground, screen lock, missing time, drink protect window,
     * then the allowed delay after lastNotificationTime; the first failure returns false.
     */
    public final boolean canShowAlert(String type, boolean isDirectTrigger, long lastNotificationTime) {
        if (!isAlertAllowed(type)) {
            return false;
        }
        if (ImplementationRegistry.getInstance().get(AppController.class).isInForeground()) {
            logMessage("app_foreground");
            return false;
        }

        if (ScreenUtils.isScreenLocked(context)) {
            logMessage("locked");
            return false;
        }

        // 0 means no scheduled time is known, so nothing is shown.
        if (lastNotificationTime == 0) {
            return false;
        }
        if (TextUtils.equals(type, "drink") && !isDirectTrigger) {
            long current = System.currentTimeMillis();
            long lastNotifyTime = getLastShownTime("drink");
            // The protect window is the interval times the protect rate; 60 min times 0.5 refuses
            // an indirect drink alert within 30 min of the last shown one. Direct triggers skip
            // it.
            if (current - lastNotifyTime < reminderRules.getDrinkProtectTimeRate() * settings.getReminderIntervalMillis()) {
                logMessage(type + " in protect time,cur:" + TimeFormatUtils.formatDateTime(current)
                        + ",last:" + TimeFormatUtils.formatDateTime(lastNotifyTime) + ",protect:" + reminderRules.getDrinkProtectTimeRate());
                return false;
            }
        }

        long current = System.currentTimeMillis();
        double rangeTime = settings.getReminderIntervalMillis() * reminderRules.getAfterTimeRate(type);
        // Shows only within interval times the after-rate after the scheduled time; 60 min times
        // 0.5 accepts 10:00 to 10:30 for a 10:00 alarm, and a scheduled time in the future is
        // refused.
        if (current - lastNotificationTime < 0 || current - lastNotificationTime > rangeTime) {
            logMessage(type + "_out_time: cur:" + TimeFormatUtils.formatDateTime(current)
                            + ",rangeTime:" + rangeTime
                            + ",lastNotificationTime:" + TimeFormatUtils.formatDateTime(lastNotificationTime));
            return false;
        }

        return true;
    }

    /**
     * 0 is ignored so a known time is never overwritten by an unknown one.
     */
    public final void rememberScheduled(String type, long scheduledTime) {
            if (scheduledTime == 0) {
                return;
            }
        scheduledTimes.put(type, scheduledTime);
    }

    @Override
    public boolean requestAlert(String type, long scheduledTime, boolean isDirectTrigger) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        if (!isAlertAllowed(type)) {
            return false;
        }


        // Breath never gets an alert window: a direct trigger posts only the notification, and any
        // other call is accepted without action.
        if (TextUtils.equals("breath", type)) {
            if (isDirectTrigger) {
                performAction(type);
            }
            return true;
        }

        Boolean showing = alertShowing.get(type);
        if (showing != null && showing) {
            return false;
        }
        // While the "view_alert" ad is on screen no second alert is started.
        if (eventLogger.isShown("view_alert")) {
            return false;
        }

        if (isDirectTrigger) {
            // A direct trigger starts a fresh cycle: the old scheduled and pending times, the last
            // shown time and, for drink, drinkCount are reset.
            clearAlert(type);
        } else {
            // An indirect request replays the time remembered from an earlier request and ignores
            // its own argument.
            Long time0 = scheduledTimes.get(type);
                if (time0 == null) {
                    return false;
                }
                scheduledTime = time0;
        }

        if (canShowAlert(type, isDirectTrigger, scheduledTime)) {
            this.currentType = type;
            alertShowing.put(type, true);
            lastRequestTime = System.currentTimeMillis();
            rememberScheduled(type, scheduledTime);
            // If the preload starts, showing waits for AlertViewListener, which calls
            // showPendingAlert on load or failure; otherwise the alert is shown at once.
            if (eventLogger.preloadAd("view_alert", "alarm")) {
                Analytics.logEvent("alarm","request_ad" , null);
            } else {
                Analytics.logEvent("alarm","request fail,just show" , null);
                showPendingAlert();
            }
            logInterstitial(type);
        } else if (isDirectTrigger && ScreenUtils.isScreenLocked(context)) {
            Analytics.logEvent("alarm","locked,only show notification" , null);
            performAction(type);
            pendingTimes.put(type, scheduledTime);
            rememberScheduled(type, scheduledTime);
        } else if (isDirectTrigger && ImplementationRegistry.getInstance().get(AppController.class).isInForeground()) {
            // Unlike the locked case, nothing is remembered, so a later indirect request has no
            // time to replay.
            Analytics.logEvent("alarm","app is foreground,only show notification" , null);
            performAction(type);
        }

        return true;
    }

    /**
     * Preloads the two follow-up ads for drink alerts; other types do nothing.
     */
    public final void logInterstitial(String type) {
        if (TextUtils.equals(type, "drink")) {
            eventLogger.preloadAd("interstitial_drink_complete", "alarm");
            eventLogger.preloadAd("view_got", "alarm");
        }
    }

    /**
     * Returns the latest slot whose time, mapped to today, has already passed; "breath_morning"
     * when sortedTimes is null or empty or no slot has passed. Slots 08:30, 15:30, 21:30 at 16:00
     * give "breath_office".
     */
    public final String pickNextBreathSlot() {
        if (CollectionUtils.isEmpty(sortedTimes)) {
            return "breath_morning";
        }
        long current = System.currentTimeMillis();
        List<Map.Entry<String, Long>> times = new ArrayList<>(sortedTimes);
        // Newest first, so the first past entry is the most recent one.
        Collections.sort(times, (e1, e2) -> Long.compare(e2.getValue(), e1.getValue()));
        for (Map.Entry<String, Long> entry : times) {
            long time = TimeFormatUtils.toTodayDate(entry.getValue());
            if (time < current) {
                return entry.getKey();
            }
        }
        return "breath_morning";
    }

    @Override
    public Map<String, Long> getSlotTimes() {
        return slotTimes;
    }

    @Override
    public void clearAlert(String type) {
        scheduledTimes.remove(type);
        pendingTimes.remove(type);
        if (TextUtils.equals(type, "drink")) {
            drinkCount = 0;
        }
        resetLastShownTime(type);
    }

    /**
     * Acts only while currentType is flagged as showing; clearing the flag first makes repeated ad
     * callbacks no-ops. It then calls showAlert and posts the notification once per scheduled
     * time.
     */
    public final void showPendingAlert() {
        Boolean showing = alertShowing.get(currentType);
        if (showing == null || !showing) {
            return;
        }
        alertShowing.put(currentType, false);
        showAlert(currentType);
        Long current = scheduledTimes.get(currentType);
        if (current == null) {
            return;
        }

        Long pending = pendingTimes.get(currentType);
        // Posts only if no notification was already posted for this scheduled time, such as by the
        // locked-screen branch of requestAlert.
        if (pending == null || !pending.equals(current)) {
            performAction(currentType);
            pendingTimes.put(currentType, current);
        }
    }
}
