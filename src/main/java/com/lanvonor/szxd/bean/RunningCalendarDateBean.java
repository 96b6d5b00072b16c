/*
 * Plain holder for one calendar cell: every field has a getter and setter, nothing is checked or
 * derived, and toString prints all nine fields for logging.
 */
package com.lanvonor.szxd.bean;

/**
 * 日历日: one cell of the running calendar (type 0 a blank before day 1, type 1 a day), with the
 * day's distance and its tasks, notes and races as the server sends them.
 */
public class RunningCalendarDateBean {
    private int type;                                   //类型
    private int dayPos;                                 //日
    private int monthPos;                               //月份位置
    private int offsetNow;                              //距今天数
    /**
     * Held as a double of seconds, so building a java.util.Date needs (long) (date * 1000); whole
     * second counts up to 2^53 are exact in a double.
     */
    private double date;                                //日期（秒）
    private double distance;                            //运动距离
    /**
     * tasks, notes and races are raw strings with no parsing here; they stay null until set.
     */
    private String tasks;
    private String notes;
    private String races;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDayPos() {
        return dayPos;
    }

    public void setDayPos(int dayPos) {
        this.dayPos = dayPos;
    }

    public int getMonthPos() {
        return monthPos;
    }

    public void setMonthPos(int monthPos) {
        this.monthPos = monthPos;
    }

    public int getOffsetNow() {
        return offsetNow;
    }

    public void setOffsetNow(int offsetNow) {
        this.offsetNow = offsetNow;
    }

    public double getDate() {
        return date;
    }

    public void setDate(double date) {
        this.date = date;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRaces() {
        return races;
    }

    public void setRaces(String races) {
        this.races = races;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes and a null one prints as 'null', so in
        // logs an unset value looks the same as the text "null".
        return "RunningCalendarDateBean{type=" + type + ", dayPos=" + dayPos + ", monthPos=" + monthPos
                + ", offsetNow=" + offsetNow + ", date=" + date + ", distance=" + distance
                + ", tasks='" + tasks + "', notes='" + notes + "', races='" + races + "'}";
    }
}
