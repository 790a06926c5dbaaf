/*
 * Wires breath reminders into the app. start registers a broadcast receiver for the reminder
 * actions and adds a BreathEventSubscriber to the scheduler, which calls back into findBreathPlan
 * and the shared controller. The three fields are fetched once from the app registry when the
 * manager is built. The receiver acts only on the click action, opening the tapped entry and
 * logging the click.
 */
package e.g.a.a.breath;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.store.AppRegistry;
import app.analytics.PopupEvents;
import app.store.reminder.ReminderItem;
import app.store.reminder.ReminderSource;
import app.reminder.ReminderService;
import app.reminder2.ReminderController;
import util.DateFormatter;
import app.ui.registry.ImplementationRegistry;
import app.reminder.alert.ReminderScheduler;

import java.util.Map;

public class BreathReminderManager implements BreathReminderApi {

  public final ReminderSource breathBox;
  public final Context context;
  public final ReminderController settings;

  public BreathReminderManager() {
    this.breathBox = AppRegistry.getAppComponent().get(ReminderSource.class);
    this.context = AppRegistry.getAppContext();
    this.settings = AppRegistry.getAppComponent().get(ReminderController.class);
  }

  @Override public void start() {
    // Registration failures are caught inside register, so the listener below is still added.
    BreathAlarmReceiver.register(context);
    ImplementationRegistry.getInstance().get(ReminderScheduler.class).addListener(new BreathEventSubscriber(this));
  }

  /**
   * Static bridge that BreathEventSubscriber uses to reach the plan lookup.
   */
  public static ReminderItem findBreathPlanFor(BreathReminderManager manager, String slot) {
    return manager.findBreathPlan(slot);
  }

  public static ReminderController getSettings(BreathReminderManager manager) {
    return manager.settings;
  }

  public static class BreathAlarmReceiver extends BroadcastReceiver {
    /**
     * One shared instance is registered, so every registration uses the same receiver object.
     */
    public static final BreathAlarmReceiver INSTANCE = new BreathAlarmReceiver();
    @Override public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }

      BreathReminderApi control = AppRegistry.getAppComponent().get(BreathReminderApi.class);
      // The other registered actions, the alarm action and ACTION_USER_PRESENT, fall through and
      // do nothing here.
      if (TextUtils.equals(intent.getAction(), "com.wood.app.women.workout.fitnessdaily_click")) {
        String id = intent.getStringExtra("daily_id");
        AppRegistry.getAppComponent().get(ReminderService.class).openScene(id, "notification");

        ReminderSource dailyBox = AppRegistry.getAppComponent().get(ReminderSource.class);
        Map<String, ReminderItem> daily = dailyBox.getItemMap();
        ReminderItem dailyEntity = null;
        // content stays empty when the item map is missing or has no entry for the id, and it is
        // still sent to analytics.
        String content = "";
        if (daily != null) {
          dailyEntity = daily.get(id);
          if (dailyEntity != null) {
            content = dailyEntity.getContent();
          }
        }
        PopupEvents.trackPopupClick("notification", "daily",
            id, DateFormatter.formatDate(System.currentTimeMillis()), content);
      }
    }

    public static void register(Context context) {
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.wood.app.women.workout.fitnessaction_alarm_daily");
      filter.addAction(Intent.ACTION_USER_PRESENT);
      filter.addAction("com.wood.app.women.workout.fitnessdaily_click");
      try {
        context.registerReceiver(INSTANCE, filter);
      } catch (Exception e) {
          e.printStackTrace();
      }
    }
  }

  // Maps a breath slot to the key of its daily entry
  public final ReminderItem findBreathPlan(String slot) {
    // Returns null when the source has no map, or for any slot other than the three handled,
    // including null. For example, "breath_office" reads the item stored under "1".
    Map<String, ReminderItem> map = breathBox.getItemMap();
    if (map == null) {
      return null;
    }

    ReminderItem plan = null;
    if (TextUtils.equals(slot, "breath_morning")) {
      plan = map.get("0");
    } else if (TextUtils.equals(slot, "breath_office")) {
      plan = map.get("1");
    } else if (TextUtils.equals(slot, "breath_bed")) {
      plan = map.get("2");
    }
    return plan;
  }

}
