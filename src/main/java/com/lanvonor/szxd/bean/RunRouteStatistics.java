/*
 * Mutable route summary whose distance, ascent and descent are read and written through the
 * accessors and are 0 until set.
 */
package com.lanvonor.szxd.bean;

/**
 * 路线统计: length, climb and difficulty of a run route.
 */
public class RunRouteStatistics {
    private double distance = 0;
    private double ascent = 0;
    private double descent = 0;
    /**
     * Has a getter but no setter, so it keeps its 0 default unless the field is written directly.
     */
    private double difficulty = 0;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getAscent() {
        return ascent;
    }

    public void setAscent(double ascent) {
        this.ascent = ascent;
    }

    public double getDescent() {
        return descent;
    }

    public void setDescent(double descent) {
        this.descent = descent;
    }

    public double getDifficulty() {
        return difficulty;
    }
}
