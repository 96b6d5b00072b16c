/*
 * Picker item that shows distanceStr and carries a separate numeric distance; id, label and
 * distance are all plain settable fields.
 */
package com.lanvonor.szxd.bean;

import com.contrarywind.interfaces.IPickerViewData;

/** A distance choice of the pickers: id, label and metres. */
public class DistanceBean implements IPickerViewData {
    private int id;
    private String distanceStr;
    private double distance;

    /**
     * Leaves id and distance at 0 and the label null until the setters run.
     */
    public DistanceBean() {
    }

    public DistanceBean(int id, String distanceStr, double distance) {
        this.id = id;
        this.distanceStr = distanceStr;
        this.distance = distance;
    }

    /**
     * An int argument selects this overload and is widened, so DistanceBean(2, label, 5000) stores
     * 5000.0.
     */
    public DistanceBean(int id, String distanceStr, int distance) {
        this(id, distanceStr, (double) distance);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public String getPickerViewText() {
        return distanceStr;
    }
}
