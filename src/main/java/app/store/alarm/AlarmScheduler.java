/*
 * Schedules and cancels system alarms that fire an implicit broadcast carrying an AlarmInfo.
 * schedule logs the current and next trigger times, then builds a broadcast PendingIntent in
 * createPendingIntent, using the alarm id as its request code. It hands that PendingIntent to the
 * AlarmManager call suited to the API level and caches it in pendingIntents. cancel cancels the
 * cached entry, or rebuilds a matching PendingIntent when the in-memory cache misses, for example
 * in a new process. Receivers must listen for the action that getAlarmAction builds from the
 * package name.
 */
package app.store.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Observable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import util.TimeUtils2;

import app.util.Analytics;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class AlarmScheduler {

    /**
     * 定义一个中间观察者
     */
    private class AlarmObserver extends Observable<AlarmListener> {
    }

    /**
     * Double-checked locking on the volatile instance field, so only one scheduler, and one
     * pendingIntents cache, exists per process.
     */
    public static AlarmScheduler getInstance() {
        if (instance == null) {
            synchronized (AlarmScheduler.class) {
                if (instance == null) {
                    instance = new AlarmScheduler();
                }
            }
        }
        return instance;
    }

    public interface AlarmListener {
    }

    public AlarmObserver observer = new AlarmScheduler.AlarmObserver();

    public static volatile AlarmScheduler instance;

    /**
     * 全局闹钟对象
     */
    public SparseArray<PendingIntent> pendingIntents = new SparseArray<>();

    /**
     * 注册一个闹钟
     *
     * @param context   上下文对象
     * @param alarmInfo 存放靠闹钟的对象
     */
    @SuppressLint("ObsoleteSdkInt")
    public void schedule(Context context, AlarmInfo alarmInfo) {
        // A null context returns silently, before anything is logged or scheduled.
        if (context == null) {
            return;
        }
        // 打印下闹钟事件
        JSONObject properties = new JSONObject();
        JsonUtils.put(properties, "now", TimeUtils2.formatDateTime(System.currentTimeMillis()));
        JsonUtils.put(properties, "next", TimeUtils2.formatDateTime(alarmInfo.getTriggerAtMillis()));
        Analytics.logEvent("nevermore", "setAlarmClock", properties);

        // 系统闹钟服务
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // At this point the event has already been logged even though no alarm will be set.
        if (alarmManager == null) {
            return;
        }
        // Because the same alarm id gives the same request code, rescheduling an id reuses its
        // PendingIntent, and AlarmManager replaces the earlier alarm for it.
        PendingIntent pendingIntent = createPendingIntent(context, alarmInfo);
        // 闹钟&版本处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the alarm fires exactly, even in Doze; here and on API 19–22 the
            // repeating flag and intervalMillis are not used.
            alarmManager.setExactAndAllowWhileIdle(alarmInfo.type, alarmInfo.triggerAtMillis, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(alarmInfo.type, alarmInfo.triggerAtMillis, pendingIntent);
        } else {
            if (alarmInfo.repeating) {
                // Only before API 19 is a repeating alarm registered with its interval.
                alarmManager.setRepeating(alarmInfo.type, alarmInfo.triggerAtMillis, alarmInfo.intervalMillis, pendingIntent);
            } else {
                alarmManager.set(alarmInfo.type, alarmInfo.triggerAtMillis, pendingIntent);
            }
        }

        // 保存闹钟对象
        pendingIntents.put(alarmInfo.getId(), pendingIntent);
    }

    /**
     * Returns null for a null context; otherwise returns the package name followed by
     * ".action.custom.clock", so each app package gets its own action.
     */
    public static String getAlarmAction(Context context) {
        if (context == null) {
            return null;
        }
        return context.getPackageName() + ".action.custom.clock";
    }


    /**
     * The Intent names only an action and no component, so any receiver registered for that action
     * gets the broadcast.
     */
    public final PendingIntent createPendingIntent(Context context, AlarmInfo alarmInfo) {
        Intent intent = new Intent();
        intent.setAction(getAlarmAction(context));
        Bundle bundle = new Bundle();
        bundle.putParcelable("data_alarm_info", alarmInfo);
        // 设置闹钟信息
        intent.putExtra("data_bundle", bundle);
        // FLAG_UPDATE_CURRENT: an existing matching PendingIntent gets the new extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // The flag is needed on API 23+ so the PendingIntent cannot be altered by whoever receives
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Intent matching ignores extras, so the alarm id used as the request code is what keeps
        // two alarms from sharing one PendingIntent.
        return PendingIntent.getBroadcast(context, alarmInfo.getId(), intent, flags);
    }

    /**
     * 取消闹钟
     *
     * @param context   上下文
     * @param channelId 闹钟的通道id
     */
    public void cancel(Context context, int channelId) {

        if (context == null) {
            return;
        }
        //获取闹钟管理的实例
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        // 取消闹钟对象
        PendingIntent pendingIntent = pendingIntents.get(channelId);
        // Cache hit: cancel the alarm and drop the entry so the cache does not keep dead
        // PendingIntents.
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntents.remove(channelId);
        } else {
            // Cache miss: an Intent with the same action and the same request code matches the one
            // from createPendingIntent, because extras are not compared; if none exists,
            // getBroadcast creates one and cancel has nothing to remove.
            Intent intent = new Intent();
            intent.setAction(getAlarmAction(context));
            pendingIntent = PendingIntent.getBroadcast(context, channelId, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            alarmManager.cancel(pendingIntent);
        }
    }
}
