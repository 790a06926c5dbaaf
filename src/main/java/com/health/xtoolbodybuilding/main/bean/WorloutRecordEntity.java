/*
 * ObjectBox entity storing one completed workout per row: a DayTime long, the workout's wid, title
 * and time as strings, and exercise, cal, duration and difficulty as ints. WorkoutRecord carries
 * the same values without a store key.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.annotation.Entity;

@Entity
public class WorloutRecordEntity {
    /**
     * Has no setter. WorloutRecordEntityCursor.put writes the assigned key here, and 0 marks an
     * object that has not been saved yet.
     */
    public long id;

    public long DayTime;

    /**
     * workoutId
     */
    public String wid;

    /**
     * workoutTitle
     */
    public String title;

    public String time;

    /**
     * 运动时动作数目
     */
    public int exercise;

    /**
     * 运动消耗卡路里
     */
    public int cal;

    /**
     * 运动时长
     */
    public int duration;

    /**
     * 训练难度
     */
    public int difficulty;

    /**
     * Leaves the three strings null and every number 0. Null strings are skipped when the cursor
     * writes the row.
     */
    public WorloutRecordEntity() {
    }

    public void setDayTime(long dayTime) {
        DayTime = dayTime;
    }

    public long getDayTime() {
        return DayTime;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setExercise(int exercise) {
        this.exercise = exercise;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public int getCal() {
        return cal;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }
}
