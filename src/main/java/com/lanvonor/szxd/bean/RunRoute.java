/*
 * Route holder whose statistics and segments start as non-null empty objects. getSegments returns
 * the list itself, so segments are added through it. routeName has only a getter, while city,
 * provider and laps have only setters.
 */
package com.lanvonor.szxd.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑步路线: a route made from a run, or read from the server as JSON.
 */
public class RunRoute {
    private String routeName = "";
    private String city = "";
    private String provider = "";
    private int laps = 0;
    private RunRouteStatistics statistics = new RunRouteStatistics();
    private List<RunRouteSegment> segments = new ArrayList<>();

    public String getRouteName() {
        return routeName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setLaps(int laps) {
        this.laps = laps;
    }

    public RunRouteStatistics getStatistics() {
        return statistics;
    }

    /**
     * Accepts null, after which getStatistics returns null instead of the default object.
     */
    public void setStatistics(RunRouteStatistics statistics) {
        this.statistics = statistics;
    }

    public List<RunRouteSegment> getSegments() {
        return segments;
    }
}
