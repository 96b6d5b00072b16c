/*
 * Holds a list of positions plus a pause time and a type, and converts them to and from a
 * string-keyed map. Absent keys are read as the defaults, and zero or empty fields are left out
 * when writing, so a zero field round-trips to the same zero.
 */
package cn.velmerio.keeprunningsdk.runModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Segment {
    public List<Position> positions = new ArrayList<>();
    public double pauseTime = 0;
    public double type = 0;

    /**
     * Values under pauseTime and type must be Double objects, since the cast unboxes and any other
     * type throws ClassCastException.
     */
    public static Segment fromDict(Map<String, Object> map) {
        Segment segment = new Segment();

        if (map.containsKey("pauseTime")) {
            segment.setPauseTime((double) map.get("pauseTime"));
        }
        if (map.containsKey("type")) {
            segment.setType((double) map.get("type"));
        }

        if (map.containsKey("positions")) {
            // Each positions entry must itself be a list, which is handed to Position for parsing.
            for (List p : (List<List>) map.get("positions")) {
                Position position = Position.fromAarray(p);
                segment.getPositions().add(position);
            }
        }
        return segment;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> map = new HashMap<>();

        // Zero is treated as unset, so pauseTime 0 writes no key.
        if (pauseTime != 0) {
            map.put("pauseTime", pauseTime);
        }
        if (type != 0) {
            map.put("type", type);
        }

        if (!positions.isEmpty()) {
            List positionsArray = new ArrayList<>();
            for (Position p : positions) {
                positionsArray.add(p.toArray());
            }
            map.put("positions", positionsArray);
        }
        return map;
    }

    public double getPauseTime() {
        return pauseTime;
    }

    /**
     * Returns the live list, which fromDict appends to directly.
     */
    public List<Position> getPositions() {
        return positions;
    }

    public double getType() {
        return type;
    }

    public void setPauseTime(double pauseTime) {
        this.pauseTime = pauseTime;
    }

    /**
     * Keeps the caller's list rather than copying it.
     */
    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public void setType(double type) {
        this.type = type;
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
