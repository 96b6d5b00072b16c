/*
 * Plain holder with a name setter and no other behaviour.
 */
package com.lanvonor.szxd.bean;

/**
 * 城市: a city as the location picker shows it.
 */
public class CityShowModel {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
