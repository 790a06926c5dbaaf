/*
 * One reminder card read from a JSON object and exposed through ReminderItem. fromJson sets each
 * string field with JsonUtils.optString, passing the field's current value as the fallback.
 * contentLines is rebuilt on every call, and getContent serves only its first line.
 * getAlertTimeMillis turns the alertTime text into a number through TimeUtils2.parseTimeOfDay each
 * time it is called.
 */
package app.store.reminder;

import util.TimeUtils2;

import common.util.CollectionUtils;

import app.core.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 通知的具体内容
 */
public class ReminderEntry implements ReminderItem {

    /**
     * The constructor copies this one value into every string field, so all of them start equal.
     */
    public final String tag;

    //通知ID唯一标记
    public String id;

    //详情页面ID
    public String detailId;

    //消息类型
    public String type;

    //标题
    public String title;

    //内容
    public List<String> contentLines;

    //请做
    public String todo;

    //提醒时间
    public String alertTime;

    /**
     * contentLines is not set here and stays null until fromJson runs; getContent copes with that.
     */
    public ReminderEntry() {
        tag = "";
        id = tag;;
        detailId = tag;;
        type = tag;;
        title = tag;;
        todo = tag;
        alertTime = tag;;
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        // The current value is passed as the fallback, so a key missing on a second parse keeps
        // the value from the first parse.
        id = JsonUtils.optString(jsonObject, "id", id);
        detailId = JsonUtils.optString(jsonObject, "detailId", detailId);
        type = JsonUtils.optString(jsonObject, "type", type);
        title = JsonUtils.optString(jsonObject, "title", title);
        // A new list on each call, so lines from an earlier parse are dropped and not merged.
        contentLines = new ArrayList<>();
        JsonUtils.optList(jsonObject, "content", contentLines, String.class, String.class, String.class);

        todo = JsonUtils.optString(jsonObject, "todo", todo);
        alertTime = JsonUtils.optString(jsonObject, "alertTime", alertTime);
    }

    @Override
    public String getContent() {
        // A null or empty list yields an empty string; lines after the first are never returned.
        return CollectionUtils.isEmpty(contentLines) ? "" : contentLines.get(0);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return type;
    }



    @Override
    public String getTodo() {
        return todo;
    }

    @Override
    public long getAlertTimeMillis() {
        // The result depends on TimeUtils2.parseTimeOfDay and the format of alertTime.
        return TimeUtils2.parseTimeOfDay(alertTime);
    }

    @Override
    public String getDetailId() {
        return detailId;
    }


    @Override
    public JSONObject toJson() {
        return null;
    }
}
