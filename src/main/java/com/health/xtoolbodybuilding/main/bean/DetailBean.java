/*
 * Parcelable description of a workout: display text, image, difficulty, type, equipment, summary
 * figures kept as strings, a progress value and the ordered list of ActionList steps.
 * DetailBeanCreator rebuilds it from a Parcel, and the steps are rebuilt through
 * ActionList.CREATOR, so the nested list travels in the same parcel.
 */
package com.health.xtoolbodybuilding.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DetailBeanCreator;

import java.util.List;

public class DetailBean implements Parcelable {
    public String wid;
    public String title;
    public String subTitle;
    public String image;
    public int difficulty;  //难度等级
    public String type;  //类型
    public String equipment;
    public String actionNum;
    public String detail;
    public String time;
    public String cal;
    public float progress;
    /**
     * Ordered steps of the workout; it may be null, and getActionList returns it as it is.
     */
    public List<ActionList> actionList;

    public DetailBean() {
    }

    /**
     * Reads in writeToParcel's order, which differs from the field declarations (type comes near
     * the end), so keep both methods in step when adding a field.
     */
    public DetailBean(Parcel in) {
        wid = in.readString();
        title = in.readString();
        subTitle = in.readString();
        image = in.readString();
        difficulty = in.readInt();
        equipment = in.readString();
        detail = in.readString();
        time = in.readString();
        cal = in.readString();
        actionNum = in.readString();
        progress = in.readFloat();
        type = in.readString();
        // Pairs with writeTypedList; a list written as null comes back as null here, not as an
        // empty list.
        actionList = in.createTypedArrayList(ActionList.CREATOR);
    }


    public String getActionNum() {
        return actionNum;
    }

    public String getCal() {
        return cal;
    }

    public String getDetail() {
        return detail;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getImage() {
        return image;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWid() {
        return wid;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wid);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(image);
        dest.writeInt(difficulty);
        dest.writeString(equipment);
        dest.writeString(detail);
        dest.writeString(time);
        dest.writeString(cal);
        dest.writeString(actionNum);
        dest.writeFloat(progress);
        dest.writeString(type);
        dest.writeTypedList(actionList);
    }

    public static final Creator<DetailBean> CREATOR = new DetailBeanCreator();


    public List<ActionList> getActionList() {
        return actionList;
    }

}
