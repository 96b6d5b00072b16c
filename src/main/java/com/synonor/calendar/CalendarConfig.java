/*
 * Holds fixed defaults for the year range and scrolling, plus today's date taken once when the
 * config is built.
 */
package com.synonor.calendar;

import com.haibin.calendarview.Calendar;

/**
 * Settings the year view reads: the year range, today and whether the years can be swiped.
 */
public class CalendarConfig {
    private int minYear = 1971;
    private int maxYear = 2055;
    private boolean yearViewScrollable = true;
    /**
     * Set once in the constructor, so it stays the day of construction.
     */
    private final Calendar currentDay = new Calendar();

    public CalendarConfig() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDay.setYear(now.get(java.util.Calendar.YEAR));
        // java.util.Calendar counts months from 0, so adding 1 gives 1 to 12, the form the year
        // view compares against.
        currentDay.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        currentDay.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public Calendar getCurrentDay() {
        return currentDay;
    }

    public boolean isYearViewScrollable() {
        return yearViewScrollable;
    }
}
