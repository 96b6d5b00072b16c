/*
 * Read-only route point: latitude, longitude and distance have getters but no setters, so each
 * stays 0 unless its field is written directly.
 */
package com.lanvonor.szxd.bean;

/**
 * A point of a run route (track point or station), with its distance from the start.
 */
public class RunRoutePosition {
    private double latitude = 0;
    private double longitude = 0;
    private double distance = 0;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }
}
