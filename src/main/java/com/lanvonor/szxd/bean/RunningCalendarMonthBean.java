/*
 * Plain holder for one calendar month of running data: its year and month, a type value, the
 * number of blank cells before the first date, the month's distance total and the list of per-date
 * beans. Nothing here computes these values; callers fill them in through the setters.
 */
package com.lanvonor.szxd.bean;

import java.util.List;

/**
 * 日历月
 */

public class RunningCalendarMonthBean {
    private int type;                                   //类型
    private int year;                                   //年份
    private int month;                                  //月份
    private int emptyDateNum;                           //前置空日期数
    /**
     * Starts at 0, so a month with no recorded runs reports 0 without a call to the setter.
     */
    private double distanceSum = 0;                    //本月运动总距离
    private List<RunningCalendarDateBean> calendarDateList; //日期列表


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getEmptyDateNum() {
        return emptyDateNum;
    }

    public void setEmptyDateNum(int emptyDateNum) {
        this.emptyDateNum = emptyDateNum;
    }

    public double getDistanceSum() {
        return distanceSum;
    }

    public void setDistanceSum(double distanceSum) {
        this.distanceSum = distanceSum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * it is null until setDateList is called.
     */
    public List<RunningCalendarDateBean> getDateList() {
        return calendarDateList;
    }

    public void setDateList(List<RunningCalendarDateBean> calendarDateList) {
        this.calendarDateList = calendarDateList;
    }

    @Override
    public String toString() {
        return "RunningCalendarMonthBean{" +
                "type=" + type +
                ", year=" + year +
                ", month=" + month +
                ", emptyDateNum=" + emptyDateNum +
                ", distanceSum=" + distanceSum +
                ", calendarDateList=" + calendarDateList +
                '}';
    }
}
