/*
 * Plain record of one finished workout that is not itself stored. It has the same fields as
 * WorloutRecordEntity except id, is filled once through the constructor and is read through
 * getters.
 */
package com.health.xtoolbodybuilding.main.bean;

public class WorkoutRecord {
    public String wid;
    public String title;
    public int exercise;
    public long DayTime;
    public String time;
    public int cal;
    public int duration;
    public int difficulty;

    /**
     * The parameter order differs from the field order. dayTime comes first, then the strings wid,
     * title and time, then the four ints. Several neighbouring arguments share a type, so a caller
     * that swaps them gets no compile error.
     */
    public WorkoutRecord(long dayTime, String wid, String title, String time, int exercise, int cal, int duration, int difficulty) {
        DayTime = dayTime;
        this.wid = wid;
        this.title = title;
        this.time = time;
        this.exercise = exercise;
        this.cal = cal;
        this.duration = duration;
        this.difficulty = difficulty;
    }

    public int getCal() {
        return cal;
    }

    public long getDayTime() {
        return DayTime;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getDuration() {
        return duration;
    }

    public int getExercise() {
        return exercise;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getWid() {
        return wid;
    }
}
