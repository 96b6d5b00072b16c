/*
 * A plain mutable bean: numbers start at 0 and texts at null. Nothing is checked or converted, so
 * units are whatever the code filling it uses.
 */
package model;

/**
 * One row of a run's split table: the distance reached, its label, time, pace and a note.
 */
public class SplitItem {
    private double distance;
    private String label;
    private double time;
    /**
     * Stored as given; nothing here derives pace from time and distance.
     */
    private double pace;
    private String note;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getPace() {
        return pace;
    }

    public void setPace(double pace) {
        this.pace = pace;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
