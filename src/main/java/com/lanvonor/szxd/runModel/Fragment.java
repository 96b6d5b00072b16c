/*
 * Describes one stretch of a run: its statistics, its start and stop positions, and numeric type,
 * time and distance values. It converts itself to and from a string-keyed map. toDict leaves out
 * empty or zero parts and fromDict applies only the keys it finds, so default values survive a
 * round trip.
 */
package com.lanvonor.szxd.runModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment {
    /**
     * Every part starts non-null with a fresh default, so toDict can call into statistics and both
     * positions without null checks; a setter given null breaks that.
     */
    private Statistics statistics = new Statistics();
    private Position startPosition = new Position();
    private Position stopPosition = new Position();
    private double type = 0;
    private double time = 0;
    private double distance = 0;

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public Position getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(Position startPosition) {
        this.startPosition = startPosition;
    }

    public Position getStopPosition() {
        return stopPosition;
    }

    public void setStopPosition(Position stopPosition) {
        this.stopPosition = stopPosition;
    }

    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> dic = new HashMap<>();
        Map<String, Object> statisticsDict = this.statistics.toDict();
        // Statistics are left out when their own map is empty, while both positions are always
        // written.
        if (!statisticsDict.isEmpty())
            dic.put("statistics", statisticsDict);

        dic.put("startPosition", this.startPosition.toArray());
        dic.put("stopPosition", this.stopPosition.toArray());

        // Zero counts as absent: a value of 0 is not written, and fromDict then keeps the default
        // 0, so time 0 round-trips as 0.
        if (this.type != 0)
            dic.put("type", this.type);
        if (this.time != 0)
            dic.put("time", this.time);
        if (this.distance != 0)
            dic.put("distance", this.distance);

        return dic;
    }

    public static Fragment fromDict(Map<String, Object> dic) {
        Fragment fragment = new Fragment();
        if (dic.containsKey("statistics"))
            fragment.setStatistics(Statistics.fromDict((Map) dic.get("statistics")));
        if (dic.containsKey("startPosition"))
            fragment.setStartPosition(Position.fromAarray((List) dic.get("startPosition")));
        if (dic.containsKey("stopPosition"))
            fragment.setStopPosition(Position.fromAarray((List) dic.get("stopPosition")));
        // The cast unboxes a Double; a stored Integer such as 3 instead of 3.0 throws
        // ClassCastException.
        if (dic.containsKey("type"))
            fragment.setType((double) dic.get("type"));
        if (dic.containsKey("time"))
            fragment.setTime((double) dic.get("time"));
        if (dic.containsKey("distance"))
            fragment.setDistance((double) dic.get("distance"));
        return fragment;
    }

}
