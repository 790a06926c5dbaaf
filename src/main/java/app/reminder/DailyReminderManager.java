/*
 * Coordinates the daily workout reminder. The constructor looks up its collaborators and registers
 * two listeners: SceneListener arms scene_daily once the reminder items load, and
 * DailyAlertCallback reacts to the view_alert ad slot by calling showDailyIfChanged once per
 * arming. That method takes the armed item, opens the reminder dialog, records the show time and
 * may also post a notification. openScene separately turns a reminder item into a launch of the
 * splash screen.
 */
package app.reminder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.SplashActivity;
import com.health.xtoolbodybuilding.main.ReminderWorkoutDialog;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import ads.mediation.api.MediationListener;

import app.store.AppRegistry;
import app.reminder2.ReminderController;
import app.settings.UserSettings;
import app.store.reminder.ReminderItem;
import app.store.reminder.ReminderSource;

import app.util.Analytics;
import app.core.util.JsonUtils;

import util.TimeUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 提醒管理模块
 */
public class DailyReminderManager implements ReminderService {
    public final Context appContext;
    public final SharedPreferences prefs;
    public final UserSettings planService;
    public final ReminderSource sceneService;
    public ReminderController notifier;
    public MediationApi eventBus;

    /**
     * 定时场景触发时间Map，key：场景id，value：时间
     */
    public Map<String, Long> lastShownTimes = new HashMap<>();
    public Map<String, Long> scheduleTimes = new HashMap<>();
    /**
     * Armed flag for each scene: SceneListener sets scene_daily and DailyAlertCallback clears it
     * before showing, so one arming gives one show.
     */
    public Map<String, Boolean> sceneFlags = new HashMap<>();
    /**
     * Maps a scene id to a reminder item key; SceneListener stores the item whose alert time
     * passed last, and showDailyIfChanged removes it.
     */
    public Map<String, String> dailyIds = new HashMap<>();

    /**
     * Content of the last shown daily item; it keeps its old value when the item is missing from
     * the map.
     */
    public String dailyContent;
    public String lastDailyId = "";

    public MediationListener sceneCallback = new DailyAlertCallback(this);

    public Map<String, ReminderItem> items;
    /**
     * Item entries sorted by ascending alert time, filled by SceneListener and read by
     * findPreviousSceneTime.
     */
    public List<Map.Entry<String, ReminderItem>> sceneItems;
    public long sceneTime;

    /**
     * 记录每日提醒显示时间
     */
    @Override
    public void recordDailyShown() {
        prefs.edit().putLong("last_show_daily_remind_time_key", System.currentTimeMillis()).apply();
    }

    @Override
    public boolean openScene(String id, String from) {
        // Reads the current map on each call rather than the cached items field, so this lookup
        // does not depend on SceneListener having run.
        Map<String, ReminderItem> items = sceneService.getItemMap();
        if (items == null) {
            return false;
        }

        ReminderItem item = items.get(id);
        if (item == null) {
            return false;
        }

        String todo = item.getTodo();
        Intent intent = new Intent(appContext, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", from);
        intent.putExtra("to_do", todo);
        intent.putExtra("scene", "workout");
        if (TextUtils.equals(todo, "main")) {
            appContext.startActivity(intent);
            return true;
        }

        if (TextUtils.equals(todo, "detail")) {
            intent.putExtra("workout_id", item.getId());
            appContext.startActivity(intent);
            return true;
        }

        if (TextUtils.equals(todo, "breath")) {
            appContext.startActivity(intent);
            return true;
        }

        return false;
    }

    public final void showDailyIfChanged() {
        // Takes the armed id out so this show consumes it; SceneListener puts it back on the next
        // load.
        String dailyId = dailyIds.remove("scene_daily");
        Map<String, ReminderItem> map = sceneService.getItemMap();
        if (map != null) {
            ReminderItem item = map.get(dailyId);
            if (item != null) {
                dailyContent = item.getContent();
            }
        }

        showDailyAlert(dailyId);

        // The stored time is removed as it is read, so each value is compared once; when none is
        // stored, the comparison below uses an empty string.
        Long time1 = lastShownTimes.remove("scene_daily");
        long preSceneTime = findPreviousSceneTime();

        String time1Str = "";
        if (time1 != null) {
            time1Str = TimeUtils2.formatDateTime(time1);
        }
        String preSceneTimeStr = TimeUtils2.formatDateTime(preSceneTime);
        Analytics.logEvent("daily", "time1:" + time1Str + " lastTime:" + preSceneTimeStr, null);
        // A notification is posted only when the formatted stored time differs from the formatted
        // time of the previous item, for example a stored 12:00 against a previous 8:00 posts one.
        if (!TextUtils.equals(time1Str, preSceneTimeStr)) {

            Analytics.logEvent("daily", "show notification", null);

            // Uses the items snapshot from SceneListener, not the map read above.
            notifier.showReminder(items.get(dailyId));
        }
    }

    /**
     * Returns the alert time of the item just before the one matching sceneTime. Example: items at
     * 8:00, 12:00 and 18:00 with sceneTime 12:00 give 8:00. sceneTime 8:00, or no match (index
     * -1), gives TimeUtils2.getYesterdayMillis of the first item.
     */
    public final long findPreviousSceneTime() {
        if (sceneItems == null || sceneItems.isEmpty()) {
            return 0L;
        }

        int index = -1;
        for (int i = 0; i < sceneItems.size(); i++) {
            if (sceneItems.get(i).getValue().getAlertTimeMillis() == sceneTime) {
                index = i;
                break;
            }
        }

        int preIndex = index - 1;
        if (preIndex < 0) {
            return TimeUtils2.getYesterdayMillis(sceneItems.get(0).getValue().getAlertTimeMillis());
        }

        return sceneItems.get(preIndex).getValue().getAlertTimeMillis();
    }

    public DailyReminderManager() {
        appContext = HApplication.getInstance();
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        planService = AppRegistry.getAppComponent().get(UserSettings.class);
        sceneService = AppRegistry.getAppComponent().get(ReminderSource.class);
        notifier = AppRegistry.getAppComponent().get(ReminderController.class);
        eventBus = AdManager.getInstance().get(MediationApi.class);

        // Both registrations hold this instance; the ad callback reads sceneFlags, which
        // SceneListener fills, so the trigger does nothing until the items have loaded.
        eventBus.addListener(sceneCallback);
        sceneService.addListener(new SceneListener(this));
    }


    /**
     * 定时弹窗
     *
     * @param dailyId 场景id
     */
    public final void showDailyAlert(String dailyId) {
        // When the application's feature check is on, the dialog is not started, the show time is
        // not recorded and a failure with reason foreground_when_show_alert is logged instead.
        if (HApplication.getInstance().isFeatureEnabled()) {
            reportFailure("foreground_when_show_alert");
            return;
        }

        Analytics.logEvent("daily", "call_show_alert,dailyId:" + dailyId, null);

        ReminderWorkoutDialog.start(appContext, dailyId);

        recordDailyShown();
    }

    public final void reportFailure(String reason) {
        JSONObject object = new JSONObject();
        JsonUtils.put(object, "reason", reason);
        Analytics.logEvent("daily", "fail", object);
    }
}
