/*
 * ObjectBox entity for one weight reading: a date stored as a long and a weight as a float, keyed
 * by id.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.annotation.Entity;

/**
 * 记录体重的日期和体重值
 */
@Entity
public class WeightRecordEntity {
    /**
     * Has no setter. WeightRecordEntityCursor.put writes the assigned key here, and a new object
     * starts at 0.
     */
    public long id;

    public long date;

    public float weight;

    public WeightRecordEntity() {
    }

    public long getDate() {
        return this.date;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
