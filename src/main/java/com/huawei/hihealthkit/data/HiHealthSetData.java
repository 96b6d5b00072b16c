/*
 * Pairs a type and start and end times, set through inherited setters, with a map of integer keys
 * to double values that is held by reference, not copied.
 */
package com.huawei.hihealthkit.data;

import java.util.Map;

public class HiHealthSetData extends HiHealthData {
    private Map<Integer, Double> mMap;

    public HiHealthSetData(int type, Map map, long startTime, long endTime) {
        setType(type);
        mMap = map;
        setStartTime(startTime);
        setEndTime(endTime);
    }

    public Map getMap() {
        return mMap;
    }

    public void setMap(Map map) {
        mMap = map;
    }
}
