/*
 * Parcelable model of one exercise step in a workout: media references, name, and unit and count
 * as strings, plus per-run results such as elapsed duration, calories text and whether the tip
 * audio has played. Numeric strings become ints through UnitConverter.normalizeDigits and
 * NumberParser.parseIntSafe, and a failed parse falls back to a default instead of throwing. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order, because a
 * Parcel carries no field names.
 */
package com.health.xtoolbodybuilding.main.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ActionListCreator;
import android.text.TextUtils;

import util.NumberParser;
import util.UnitConverter;

public class ActionList implements Parcelable {
    public String actionId;
    public String actionImage;
    public String actionName;
    public String unit;
    public String count;
    public String actionNameAudio;
    public String actionTipAudio;
    public String actionVideo;
    public String actionInfo;
    /**
     * Only timed steps have a percentage. Example: unit "second", actionCal "30" and count "60"
     * give 30 * 100 / (60 * 1000) = 0.05; the 100f keeps the division in float.
     */
    public float getProgressPercent() {
        return isUnitSecond() ? getCalories() * 100f / (getCountValue() * 1000) : 0;
    }
    public long actionDuration;//动作完成时的时间
    public String actionCal;//动作完成时的热量
    public boolean haPlayTips;
    public ActionList() {
    }
    /**
     * Reads in exactly the order writeToParcel writes; reordering only one side shifts every later
     * field.
     */
    public ActionList(Parcel in) {
        actionId = in.readString();
        actionImage = in.readString();
        actionName = in.readString();
        unit = in.readString();
        count = in.readString();
        actionNameAudio = in.readString();
        actionTipAudio = in.readString();
        actionVideo = in.readString();
        actionInfo = in.readString();
        actionDuration = in.readLong();
        actionCal = in.readString();
        // The boolean travels as a single byte, 1 or 0.
        haPlayTips = in.readByte() != 0;
    }
    /** 音频是否播放过 */
    public void setHaPlayTips(boolean ha) {
        haPlayTips = ha;
    }


    public String getActionId() {
        return actionId;
    }

    public String getActionImage() {
        return actionImage;
    }

    public String getActionInfo() {
        return actionInfo;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionNameAudio() {
        return actionNameAudio;
    }

    public String getActionTipAudio() {
        return actionTipAudio;
    }

    public String getActionVideo() {
        return actionVideo;
    }

    /**
     * Empty or null text yields 0, as does any exception from conversion or parsing, which is
     * printed and then swallowed.
     */
    public int getCalories() {
        int calories = 0;
        if (!TextUtils.isEmpty(actionCal)) {
            try {
                calories = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(actionCal));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return calories;
    }

    public String getCount() {
        return count;
    }

    /**
     * An empty or null count means 1, while a NumberFormatException yields 0; other exceptions
     * propagate.
     */
    public int getCountValue() {
        if (TextUtils.isEmpty(count)) {
            return 1;
        } else {
            int result = 0;
            try {
                result = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(count));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public String getUnit() {
            return unit;
    }

    public boolean isHaPlayTips() {
        return haPlayTips;
    }

    public boolean isUnitSecond() {
        // Null-safe comparison, so a null unit simply counts as not seconds.
        return TextUtils.equals(unit, "second");
    }



    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionId);
        dest.writeString(actionImage);
        dest.writeString(actionName);
        dest.writeString(unit);
        dest.writeString(count);
        dest.writeString(actionNameAudio);
        dest.writeString(actionTipAudio);
        dest.writeString(actionVideo);
        dest.writeString(actionInfo);
        dest.writeLong(actionDuration);
        dest.writeString(actionCal);
        dest.writeByte((byte) (haPlayTips ? 1 : 0));
    }

    /**
     * DetailBean passes this to rebuild its typed list of actions.
     */
    public static final Creator<ActionList> CREATOR = new ActionListCreator();

    public long getActionDuration() {
        return actionDuration;
    }

    public void setActionDuration(long actionDuration) {
        this.actionDuration = actionDuration;
    }





    /** 动作视频路径 */
    public String getVideoPath(Context context) {
        // Example: actionVideo "push_up" gives the files directory path followed by
        // /BodyBuilding/encryption/push_up.mp4.
        return context.getFilesDir().getAbsolutePath() + "/BodyBuilding/encryption/" + actionVideo + ".mp4";

    }


}
