/*
 * Holds one pace sample: pace, distance and a timestamp kept as a double, each starting at 0 and
 * stored by its setter without range checks.
 */
package com.lanvonor.szxd.runModel.runModels;

public class RunPace {
    private String userId = "", runId = "";
    private double pace = 0, distance = 0, timestamp = 0;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public double getPace() {
        return pace;
    }

    public void setPace(double pace) {
        this.pace = pace;
    }
}
