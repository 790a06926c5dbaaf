/*
 * Plain value holder for one calories record (date, calories, workout count and time), set at
 * construction and read through getters.
 */
package com.health.xtoolbodybuilding.main.bean;

public class CaloriesRecord {

    public CaloriesRecord(long date, int calorie, int workout, int time) {
        this.date = date;
        this.calorie = calorie;
        this.workout = workout;
        this.time = time;
    }

    public long date;
    public int calorie;
    public int workout;
    public int time;

    public int getCalorie() {
        return calorie;
    }


    public long getDate() {
        return date;
    }

    public int getTime() {
        return time;
    }

    public int getWorkout() {
        return workout;
    }
}
