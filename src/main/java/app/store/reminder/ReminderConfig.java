/*
 * Holds reminder timing values and reminder cards read from JSON, and tells ReminderLoadListener
 * subscribers when loading has finished. registerLoader runs an ExerciseLoadTask through the
 * ReminderQuery component. That task sets loaded and notifies the listeners added so far.
 * addListener calls onLoaded at once for a listener added after loaded is true, so a late
 * subscriber is not missed. fromJson fills the timings, the card list and a map of cards keyed by
 * detail id.
 */
package app.store.reminder;

import com.fitness.core.app.store.ReminderLoadListener;
import common.util.CollectionUtils;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;
import app.core.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通知中心的数据源
 */
public class ReminderConfig extends SubscriptionImpl<ReminderLoadListener> implements ReminderSource {

    /**
     * Set only through setLoaded; addListener checks it to decide on the immediate callback.
     */
    public boolean loaded;

    //提醒时机
    public long dailyBeforeTime = 9 * 100 * 1000;

    /**
     * Same 900000 default, kept when the JSON has no daily_after_time key.
     */
    public long dailyAfterTime = 9 * 100 * 1000;

    // 详情映射的
    public Map<String, ReminderItem> itemMap;
    // 计划的提醒卡片
    public List<ReminderItem> items;

    /**
     * Returns the value just assigned, so the call can be used as an expression.
     */
    public static boolean setLoaded(ReminderConfig config, boolean b) {
        return config.loaded = b;
    }


    /**
     * A listener added after the items were read is told at once.
     */
    @Override
    public void addListener(ReminderLoadListener listener) {
        super.addListener(listener);
        if (loaded) {
            listener.onLoaded();
        }
    }

    @Override
    public void registerLoader() {
        AppContext.getInstance().get(ReminderQuery.class).execute(new ExerciseLoadTask(this));
    }

    @Override
    public Map<String, ReminderItem> getItemMap() {
        return itemMap;
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        // A null object leaves every field unchanged, including loaded.
        if (jsonObject == null) {
            return;
        }
        // 处理提醒时机问题
        dailyBeforeTime = JsonUtils.optLong(jsonObject, "daily_before_time", dailyBeforeTime);
        dailyAfterTime = JsonUtils.optLong(jsonObject, "daily_after_time", dailyAfterTime);
        // 提醒卡片
        items = new ArrayList<>();
        JsonUtils.optList(jsonObject, "daily2", items, ReminderEntry.class, ReminderItem.class, ReminderEntry.class);
        if (!CollectionUtils.isEmpty(items)) {
            itemMap = new HashMap<>();
            for (ReminderItem ni : items) {
               if(ni != null) {
                   // Null entries are skipped, and when two cards share a detail id, the later
                   // card overwrites the earlier one.
                   itemMap.put(ni.getDetailId(), ni);
               }
            }
        }

    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    @Override
    public void clear() {

    }
}
