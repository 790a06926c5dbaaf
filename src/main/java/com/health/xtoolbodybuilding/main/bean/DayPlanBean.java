/*
 * Row model for one day of a plan. PlanBean.getDayPlanList fills it with a day number counted from
 * 1, a completion state, that day's workout id and, for the current day only, a progress value.
 */
package com.health.xtoolbodybuilding.main.bean;

public class DayPlanBean {
    public int day; //表示第几天
    public int state; //表示状态  0 已完成 1 完成一部分 2没完成
    public String wid;
    public float progress; //表示进度

    public int getDay() {
        return day;
    }

    public int getState() {
        return state;
    }

    public String getWid() {
        return wid;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public float getProgress() {
        return progress;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }
}
