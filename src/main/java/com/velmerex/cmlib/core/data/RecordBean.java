/*
 * ObjectBox entity for one logged intake: when it happened, a reference amount with a scaling
 * rate, the cup size and a goal value. RecordBeanCursor persists it.
 */
package com.velmerex.cmlib.core.data;

import io.objectbox.annotation.Entity;

@Entity
public class RecordBean {
    public long id;
    public long time;
    public float referenceValue;

    public int cupSize;

    public int goalValue;
    public float rate = 1;         // 实际的摄入量是referenceValue * rate

    public RecordBean() {
    }

    /**
     * With the default rate of 1 this equals referenceValue; for example, 250 with a rate of 0.8
     * gives 200.
     */
    public float getAdjustedValue() {
        return referenceValue * rate;
    }

    public int getCupSize() {
        return cupSize;
    }

    public long getId() {
        return id;
    }

    public float getRate() {
        return rate;
    }

    public float getReferenceValue() {
        return referenceValue;
    }

    /**
     * Two records count as equal when their time values match, whatever their ids or amounts.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof RecordBean) {
            return ((RecordBean) o).getTime() == this.getTime();
        }
        return false;
    }

    public long getTime() {
        return time;
    }

    public void setCupSize(int cupSize) {
        this.cupSize = cupSize;
    }

    public void setReferenceValue(float referenceValue) {
        this.referenceValue = referenceValue;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
