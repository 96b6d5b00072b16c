/*
 * Holds one stretch of a run (statistics, start and stop points, a type code, time and distance)
 * and converts it to and from a string-keyed map. fromDict fills only the keys that are present
 * and leaves the rest at their defaults. toDict omits zeros and empty statistics but always writes
 * both points. Several accessors use other names: getValue is time, getZone and setZone are type,
 * and getStart and getEnd are the points.
 */
package app.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一段运动（公里、单圈、任务分段、配速区间）：起止点、统计和区间类型
 */
public class RunSegment {
    public Statistics statistics = new Statistics();
    public GpsPoint startPosition = new GpsPoint();
    public GpsPoint stopPosition = new GpsPoint();
    public double type = 0;
    public double time = 0;
    public double distance = 0;

    public static RunSegment fromDict(Map<String, Object> dict) {
        RunSegment segment = new RunSegment();
        if (dict.containsKey("statistics")) {
            segment.statistics = Statistics.fromDict((Map<String, Object>) dict.get("statistics"));
        }
        if (dict.containsKey("startPosition")) {
            segment.startPosition = GpsPoint.fromList((List<Double>) dict.get("startPosition"));
        }
        if (dict.containsKey("stopPosition")) {
            segment.stopPosition = GpsPoint.fromList((List<Double>) dict.get("stopPosition"));
        }
        // Any Number is accepted, so 1000 and 1000.0 both give 1000.0; a value that is not a
        // number fails the cast.
        if (dict.containsKey("type")) {
            segment.type = ((Number) dict.get("type")).doubleValue();
        }
        if (dict.containsKey("time")) {
            segment.time = ((Number) dict.get("time")).doubleValue();
        }
        if (dict.containsKey("distance")) {
            segment.distance = ((Number) dict.get("distance")).doubleValue();
        }
        return segment;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> dict = new HashMap<>();
        // An empty statistics map is omitted, and fromDict then keeps the default new
        // Statistics().
        if (!statistics.toDict().isEmpty()) {
            dict.put("statistics", statistics.toDict());
        }
        // Default points are written too, so both keys are always present.
        dict.put("startPosition", startPosition.toList());
        dict.put("stopPosition", stopPosition.toList());
        // A zero is omitted and comes back as 0 from fromDict.
        if (type != 0) {
            dict.put("type", type);
        }
        if (time != 0) {
            dict.put("time", time);
        }
        if (distance != 0) {
            dict.put("distance", distance);
        }
        return dict;
    }

    /** 最佳成绩分段（3 公里、5 公里、半马等）的用时，未跑出时为 0 */
    public double getValue() {
        return time;
    }

    public GpsPoint getStart() {
        return startPosition;
    }

    public void setStart(GpsPoint start) {
        this.startPosition = start;
    }

    public GpsPoint getEnd() {
        return stopPosition;
    }

    public void setEnd(GpsPoint end) {
        this.stopPosition = end;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public double getZone() {
        return type;
    }

    public void setZone(double zone) {
        this.type = zone;
    }
}
