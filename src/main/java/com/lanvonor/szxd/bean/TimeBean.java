/*
 * One picker option: id, timeStr and time are plain fields set through either constructor or the
 * setters, and the no-argument constructor leaves timeStr null.
 */
package com.lanvonor.szxd.bean;

import com.contrarywind.interfaces.IPickerViewData;

/** A time choice of the pickers: id, label and value. */
public class TimeBean implements IPickerViewData {
    private int id;
    private String timeStr;
    private int time;

    public TimeBean() {
    }

    public TimeBean(int id, String timeStr, int time) {
        this.id = id;
        this.timeStr = timeStr;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String getPickerViewText() {
        return timeStr;
    }
}
