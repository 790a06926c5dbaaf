/*
 * Mutable holder for a reminder's id and title and for whether it has been added to the plan.
 */
package com.health.xtoolbodybuilding.main.bean;

public class CustomReminder {
    //是否添加到计划中
    public boolean mIsPlan;
    //主标题
    public String mTitle;
    //Id
    public String mId;

    public void setIsPlan(boolean isPlan) {
        mIsPlan = isPlan;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isPlan() {
        return mIsPlan;
    }

    public String getId() {
        return mId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setId(String id) {
        mId = id;
    }
}
