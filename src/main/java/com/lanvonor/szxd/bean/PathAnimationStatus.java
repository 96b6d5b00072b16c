/*
 * Plain holder of display options for a path animation, marked Serializable so a whole instance
 * can be written with Java serialization. Field initializers supply the defaults: night mode
 * string night, time shown, and pace, kilometers, icon and label hidden, with a duration of 10.
 * Setters overwrite these without validation.
 */
package com.lanvonor.szxd.bean;

import java.io.Serializable;

/**
 * path动画，显示方式
 */
public class PathAnimationStatus implements Serializable {
    /**
     * The mode is kept as a free string rather than a boolean; night is the only value visible
     * here, and any other string is stored as given.
     */
    private String nightMode = "night";
    private boolean showTime = true;
    private boolean showPace = false;
    private boolean showKilometers = false;

    private boolean showIcon = false;
    private boolean showLabel = false;

    /**
     * This class does not fix the unit for defaultDuration; it is only a stored int that starts at
     * 10.
     */
    private int defaultDuration = 10;

    public String getNightMode() {
        return nightMode;
    }

    public void setNightMode(String nightMode) {
        this.nightMode = nightMode;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean isShowPace() {
        return showPace;
    }

    public void setShowPace(boolean showPace) {
        this.showPace = showPace;
    }

    public boolean isShowKilometers() {
        return showKilometers;
    }

    public void setShowKilometers(boolean showKilometers) {
        this.showKilometers = showKilometers;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public int getDefaultDuration() {
        return defaultDuration;
    }

    public void setDefaultDuration(int defaultDuration) {
        this.defaultDuration = defaultDuration;
    }

    @Override
    public String toString() {
        return "PathAnimationStatus{" +
                "nightMode='" + nightMode + '\'' +
                ", showTime=" + showTime +
                ", showPace=" + showPace +
                ", showKilometers=" + showKilometers +
                ", showIcon=" + showIcon +
                ", showLabel=" + showLabel +
                ", defaultDuration=" + defaultDuration +
                '}';
    }
}
