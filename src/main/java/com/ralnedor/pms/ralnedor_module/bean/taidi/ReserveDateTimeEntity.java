/*
 * Plain data holder for one bookable day: the date and weekday labels as strings, plus the slot
 * strings for that day.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

/**
 * A pickup day and its free time slots.
 */
public class ReserveDateTimeEntity {
    private String date;
    private String week;
    /**
     * The array is stored and returned as given, not copied, so a caller that changes it changes
     * this day's slots; it is null until set.
     */
    private String[] times;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String[] getTimes() {
        return times;
    }

    public void setTimes(String[] times) {
        this.times = times;
    }

    /** What the date wheel shows for the day: its date and weekday. */
    @Override
    public String toString() {
        return date + " " + week;
    }
}
