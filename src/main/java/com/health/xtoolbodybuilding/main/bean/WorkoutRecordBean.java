/*
 * ObjectBox entity tracking one workout's progress: the workoutId it belongs to, a float progress,
 * an int second count and float calories.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.annotation.Entity;

@Entity
public class WorkoutRecordBean {

    /**
     * Has no setter. WorkoutRecordBeanCursor.put writes the key returned by the store here.
     */
    public long id;

    /**
     * 记录的是哪个训练计划
     */
    public String workoutId;

    public float progress;

    public int second;

    /**
     * 消耗卡路里
     */
    public float cal;

    public WorkoutRecordBean() {
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public float getProgress() {
        return progress;
    }

    public int getSecond() {
        return second;
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public float getCal() {
        return cal;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setCal(float cal) {
        this.cal = cal;
    }

    public void setWorkoutId(String workoutId) {
        this.workoutId = workoutId;
    }
}
