/*
 * Describes one spoken tip: its text, a type string, a start value, a stop value and a played
 * flag, each with a getter and setter that store the input unchanged. isPlayed starts false and
 * changes only through setPlayed, and nothing here checks that startValue lies below stopValue.
 */
package com.lanvonor.szxd.runModel.runModels;

public class VoiceTip {
    private boolean isTask = false;
    private String tipsType = "";
    private double startValue = 0, stopValue = 0;
    private String tips = "";
    private boolean isPlayed = false;

    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    public double getStartValue() {
        return startValue;
    }

    public void setStartValue(double startValue) {
        this.startValue = startValue;
    }

    public double getStopValue() {
        return stopValue;
    }

    public void setStopValue(double stopValue) {
        this.stopValue = stopValue;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }
}
