/*
 * Display data for one target row: name, target, completed-value and evaluation strings, a
 * completion rate, a cell height, a progress colour and a status. Each is read and written through
 * plain accessors without checks.
 */
package com.lanvonor.szxd.runModel.taskModels;

import android.graphics.Color;

public class TargetViewModel {
    private String name = "", target = "", completeValue = "", evaluate = "";
    private double completeRate = 0, cellHeight = 0;
    /**
     * progressColor holds an Android packed ARGB int and defaults to Color.RED, so
     * getProgressColor returns red until a colour is set; status starts at 0.
     */
    private int progressColor = Color.RED, status = 0;

    public TargetViewModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCompleteValue() {
        return completeValue;
    }

    public void setCompleteValue(String completeValue) {
        this.completeValue = completeValue;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public double getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(double completeRate) {
        this.completeRate = completeRate;
    }

    public double getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(double cellHeight) {
        this.cellHeight = cellHeight;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
