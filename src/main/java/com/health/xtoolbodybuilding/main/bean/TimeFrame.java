/*
 * Holds a start date and an end date as six public ints, with a getter for each; it does no
 * checking or conversion.
 */
package com.health.xtoolbodybuilding.main.bean;

/**
 * Allowed date range of the date wheels, from start to end inclusive. Months run from 1 to 12.
 */
public class TimeFrame {
    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public int endDay;

    /**
     * Values are stored exactly as given, in the order start year, month, day, then end year,
     * month, day.
     */
    public TimeFrame(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public int getEndDay() {
        return endDay;
    }
}
