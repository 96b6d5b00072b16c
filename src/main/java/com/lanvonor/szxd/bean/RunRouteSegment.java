/*
 * Groups what a route segment holds: a start and a stop position, the list of route points,
 * separate lists of rest rooms, supply, deposit and medical stations, an integer type and a
 * statistics object. Every reference field is created when the object is built, so a new segment
 * returns empty lists and default objects rather than null.
 */
package com.lanvonor.szxd.bean;

import java.util.ArrayList;
import java.util.List;

public class RunRouteSegment {
    private RunRoutePosition startPosition = new RunRoutePosition();
    private RunRoutePosition stopPosition = new RunRoutePosition();
    /**
     * Getters hand back these same list objects, so a caller can add points or stations in place.
     * A setter swaps in the caller's list, after which both share it, and passing null leaves the
     * field null.
     */
    private List<RunRoutePosition> routePositions = new ArrayList<>();
    private List<RunRoutePosition> restRooms = new ArrayList<>();
    private List<RunRoutePosition> supplyStations = new ArrayList<>();
    private List<RunRoutePosition> depositStations = new ArrayList<>();
    private List<RunRoutePosition> medicalStations = new ArrayList<>();
    /**
     * Starts at 0. No values are defined or checked here.
     */
    private int type = 0;
    private RunRouteStatistics statistics = new RunRouteStatistics();

    public List<RunRoutePosition> getDepositStations() {
        return depositStations;
    }

    public List<RunRoutePosition> getMedicalStations() {
        return medicalStations;
    }

    public List<RunRoutePosition> getRestRooms() {
        return restRooms;
    }

    public List<RunRoutePosition> getRoutePositions() {
        return routePositions;
    }

    public RunRoutePosition getStartPosition() {
        return startPosition;
    }

    public RunRouteStatistics getStatistics() {
        return statistics;
    }

    public RunRoutePosition getStopPosition() {
        return stopPosition;
    }

    public List<RunRoutePosition> getSupplyStations() {
        return supplyStations;
    }

    public int getType() {
        return type;
    }

    public void setDepositStations(List<RunRoutePosition> depositStations) {
        this.depositStations = depositStations;
    }

    public void setMedicalStations(List<RunRoutePosition> medicalStations) {
        this.medicalStations = medicalStations;
    }

    public void setRestRooms(List<RunRoutePosition> restRooms) {
        this.restRooms = restRooms;
    }

    public void setRoutePositions(List<RunRoutePosition> routePositions) {
        this.routePositions = routePositions;
    }

    public void setStartPosition(RunRoutePosition startPosition) {
        this.startPosition = startPosition;
    }

    public void setStatistics(RunRouteStatistics statistics) {
        this.statistics = statistics;
    }

    public void setStopPosition(RunRoutePosition stopPosition) {
        this.stopPosition = stopPosition;
    }

    public void setSupplyStations(List<RunRoutePosition> supplyStations) {
        this.supplyStations = supplyStations;
    }

    public void setType(int type) {
        this.type = type;
    }
}
