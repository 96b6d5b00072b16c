/*
 * Write-only pair of a state name and its city list: there are setters but no getters, and both
 * fields start null.
 */
package com.lanvonor.szxd.bean;

import java.util.List;

/**
 * 省/州: a state as the location picker shows it, with its cities.
 */
public class StateShowModel {
    private String name;
    private List<CityShowModel> cities;

    public void setName(String name) {
        this.name = name;
    }

    public void setCities(List<CityShowModel> cities) {
        this.cities = cities;
    }
}
