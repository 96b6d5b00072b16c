/*
 * A plain holder for one pace row, filled through setters. distance and detailStr can be set but
 * have no getter here, while the distance text, the time and the average pace are read back.
 */
package com.lanvonor.szxd.runModel;

/**
 * One row of a run's pace list: a kilometre or a section with its distance, time and average pace.
 */
public class PaceModel {
    private double distance;
    private String distanceString;
    /**
     * time and averagePace are stored exactly as given; nothing here derives the pace from the
     * distance and the time.
     */
    private double time;
    private double averagePace;
    private String detailStr;

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(double averagePace) {
        this.averagePace = averagePace;
    }

    public void setDetailStr(String detailStr) {
        this.detailStr = detailStr;
    }
}
