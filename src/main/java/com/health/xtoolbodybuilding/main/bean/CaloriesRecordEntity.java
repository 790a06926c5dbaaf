/*
 * ObjectBox entity that stores one day's totals of calories, workout count and exercise time,
 * keyed by a date held as a long.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class CaloriesRecordEntity {
    /**
     * ObjectBox treats 0 as not yet stored; put assigns an id and writes it back here, as
     * CaloriesRecordEntityCursor.put shows.
     */
    @Id
    public long id;
    /**
     * The cursor reads this value through getDate, and reads the three totals through their
     * getters.
     */
    public long date;

    public int daylongCalories;//每天的热量
    public int daylongWorkouts;//每天的锻炼次数
    public int daylongTimes;//每天锻炼时长



    public long getDate() {
        return date;
    }

    public int getDaylongCalories() {
        return daylongCalories;
    }

    public void setDaylongWorkouts(int daylongWorkouts) {
        this.daylongWorkouts = daylongWorkouts;
    }

    public int getDaylongWorkouts() {
        return daylongWorkouts;
    }


    public void setDate(long date) {
        this.date = date;
    }

    public void setDaylongTimes(int daylongTimes) {
        this.daylongTimes = daylongTimes;
    }

    public int getDaylongTimes() {
        return daylongTimes;
    }

    public void setDaylongCalories(int daylongCalories) {
        this.daylongCalories = daylongCalories;
    }
}
