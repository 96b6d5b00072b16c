/*
 * Fragment holds a Statistics object, start and stop Positions and three numbers (type, time,
 * distance), and converts between that object and a string-keyed map. fromDict starts from a
 * default instance and overwrites only the fields whose keys are present, so absent keys keep
 * their defaults. toDict writes the map back, leaving out zero numbers and statistics whose map is
 * empty, so a round trip through both methods keeps every value.
 */
package cn.velmerio.keeprunningsdk.runModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment {
    public Statistics statistics = new Statistics();
    public Position startPosition = new Position();
    public Position stopPosition = new Position();
    public double type = 0;
    public double time = 0;
    public double distance = 0;

    /**
     * The map values are cast without checks: numeric entries must be Double objects, and a value
     * of another type throws ClassCastException. A present key holding null throws
     * NullPointerException when it is unboxed for a double setter.
     */
    public static Fragment fromDict(Map<String, Object> dict) {
        Fragment fragment = new Fragment();
        if (dict.containsKey("statistics")) {
            fragment.setStatistics(Statistics.fromDict((Map<String, Object>) dict.get("statistics")));
        }
        if (dict.containsKey("startPosition")) {
            // The list goes to Position.fromAarray as is; only containsKey is checked, not the
            // list's contents.
            fragment.setStartPosition(Position.fromAarray((List<Double>) dict.get("startPosition")));
        }
        if (dict.containsKey("stopPosition")){
            fragment.setStopPosition(Position.fromAarray((List<Double>) dict.get("stopPosition")));
        }
        if (dict.containsKey("type")) {
            fragment.setType((Double) dict.get("type"));
        }
        if (dict.containsKey("time")) {
            fragment.setTime((Double) dict.get("time"));
        }
        if (dict.containsKey("distance")) {
            fragment.setDistance((Double) dict.get("distance"));
        }
        return fragment;
    }

    public double getDistance() {
        return distance;
    }

    public Position getStartPosition() {
        return startPosition;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public Position getStopPosition() {
        return stopPosition;
    }

    public double getTime() {
        return time;
    }

    public double getType() {
        return type;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setStartPosition(Position startPosition) {
        this.startPosition = startPosition;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void setStopPosition(Position stopPosition) {
        this.stopPosition = stopPosition;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setType(double type) {
        this.type = type;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> dict = new HashMap<>();
        // toDict is called once to test for emptiness and again to store the result.
        if (!statistics.toDict().isEmpty())
            dict.put("statistics", statistics.toDict());
        // Both positions are always written, even when they still hold default Position instances.
        dict.put("startPosition", startPosition.toArray());
        dict.put("stopPosition", stopPosition.toArray());
        // A zero value is left out, and fromDict then keeps the default of 0, so for example time
        // 0 comes back as 0.
        if (type != 0) dict.put("type", type);
        if (time != 0) dict.put("time", time);
        if (distance != 0) dict.put("distance", distance);
        return dict;
    }
}
