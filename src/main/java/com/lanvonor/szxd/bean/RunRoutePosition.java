package com.lanvonor.szxd.bean;

/**
 * A point of a run route (track point or station).
 */
public class RunRoutePosition {
    private double latitude = 0;
    private double longitude = 0;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
