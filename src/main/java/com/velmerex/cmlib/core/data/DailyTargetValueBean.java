/*
 * ObjectBox entity pairing a day string with the target value for that day;
 * DailyTargetValueBeanCursor writes it and fills in the id.
 */
package com.velmerex.cmlib.core.data;

import io.objectbox.annotation.Entity;

@Entity
public class DailyTargetValueBean {
    public long id;
    public String dayString;
    public int targetValue;

    public DailyTargetValueBean() {
    }

    public void setDayString(String dayString) {
        this.dayString = dayString;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }
}
