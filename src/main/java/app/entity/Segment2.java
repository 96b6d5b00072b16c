/*
 * Holds a list of GpsPoint positions plus two numbers, pauseTime and type, and converts it to and
 * from a string-keyed map. fromDict fills a fresh instance from whichever keys are present and
 * turns each entry of "positions" into a GpsPoint via GpsPoint.fromList. toDict reverses this with
 * GpsPoint.toList and leaves out zero numbers and an empty list, so a round trip restores those as
 * the constructor's defaults.
 */
package app.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Segment2 {
    public List<GpsPoint> positions;
    public double pauseTime;
    public double type;

    public Segment2() {
        this.positions = new ArrayList<>();
        this.pauseTime = 0d;
        this.type = 0d;
    }

    public static Segment2 fromDict(Map<String, Object> values) {
        Segment2 s = new Segment2();
        // Values must be boxed Doubles: an Integer value throws ClassCastException, and a null
        // value throws NullPointerException when unboxed for the setter.
        if (values.containsKey("pauseTime"))
            s.setPauseTime((Double) values.get("pauseTime"));
        if (values.containsKey("type"))
            s.setType((Double) values.get("type"));
        if (values.containsKey("positions")) {
            List positions = (List) values.get("positions");
            for (Object pointDict : positions) {
                GpsPoint p = GpsPoint.fromList((List) pointDict);
                s.getPositions().add(p);
            }
        }

        return s;
    }

    public double getPauseTime() {
        return pauseTime;
    }

    public List<GpsPoint> getPositions() {
        return positions;
    }

    public void setPauseTime(double pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setType(double type) {
        this.type = type;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> values = new HashMap<>();
        if (pauseTime != 0d)
            values.put("pauseTime", pauseTime);
        if (type != 0d)
            values.put("type", type);
        if (!positions.isEmpty()) {
            List<List> pos = new ArrayList<>();
            for (GpsPoint point : positions) {
                pos.add(point.toList());
            }
            values.put("positions", pos);
        }
        return values;
    }

    @Override
    public String toString() {
        return "Segment{" +
                "positions=" + positions +
                ", pauseTime=" + pauseTime +
                ", type=" + type +
                '}';
    }
}
