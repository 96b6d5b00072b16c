/*
 * Holds one day's task record as plain mutable fields, with a getter and setter for each and no
 * validation or derived values. Strings start empty and numbers start at zero, except weekDay,
 * which starts at 1. isRest starts true, so a new instance reports isRest() as true until
 * setRest(false) is called.
 */
package com.lanvonor.szxd.runModel.runModels;

public class DailyTask {
    /**
     * Id is capitalised and is read and written only through getId and setId. Setters here store
     * whatever they are given, null included, so the empty-string defaults hold only until a
     * caller overwrites them.
     */
    private String userId = "",
    Id = "";
    /**
     * All five numeric fields are plain doubles with no unit conversion or range check; pace and
     * paceAdd, like distance and distanceAdd, are stored separately and never combined in this
     * class.
     */
    private double pace = 0,
    distance = 0,
    paceAdd = 0,
    distanceAdd = 0,
    iPaceAttenuationAdd = 0;
    private String taskType = "";
    private String name = "";
    private boolean isRace = false,
    isHidden = false,
    isRest = true;
    /**
     * weekDay is the only counter with a non-zero default (1), so code here cannot treat 0 as
     * meaning the day was never set.
     */
    private int
    daysOffset = 0,
    weekDay = 1,
    weeksOffset = 0;
    private String taskHint = "";

    public double getiPaceAttenuationAdd() {
        return iPaceAttenuationAdd;
    }

    public void setiPaceAttenuationAdd(double iPaceAttenuationAdd) {
        this.iPaceAttenuationAdd = iPaceAttenuationAdd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRest() {
        return isRest;
    }

    public void setRest(boolean rest) {
        isRest = rest;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public double getPace() {
        return pace;
    }

    public void setPace(double pace) {
        this.pace = pace;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getPaceAdd() {
        return paceAdd;
    }

    public void setPaceAdd(double paceAdd) {
        this.paceAdd = paceAdd;
    }

    public double getDistanceAdd() {
        return distanceAdd;
    }

    public void setDistanceAdd(double distanceAdd) {
        this.distanceAdd = distanceAdd;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public boolean isRace() {
        return isRace;
    }

    public void setRace(boolean race) {
        isRace = race;
    }

    public int getDaysOffset() {
        return daysOffset;
    }

    public void setDaysOffset(int daysOffset) {
        this.daysOffset = daysOffset;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public int getWeeksOffset() {
        return weeksOffset;
    }

    public void setWeeksOffset(int weeksOffset) {
        this.weeksOffset = weeksOffset;
    }

    public String getTaskHint() {
        return taskHint;
    }

    public void setTaskHint(String taskHint) {
        this.taskHint = taskHint;
    }


}
