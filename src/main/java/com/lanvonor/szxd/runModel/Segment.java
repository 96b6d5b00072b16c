/*
 * Holds one ordered list of positions with a pause time and a numeric type, and converts to and
 * from a string-keyed map in which positions become a list of arrays.
 */
package com.lanvonor.szxd.runModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Segment {
    /**
     * getPositions hands out this live list, and fromDict appends to it directly.
     */
    private List<Position> positions = new ArrayList<Position>();
    private double pauseTime = 0;
    private double type = 0;

    public List<Position> getPositions() {
        return positions;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public double getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(double pauseTime) {
        this.pauseTime = pauseTime;
    }

    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> dic = new HashMap<>();
        // Zero pauseTime, zero type and an empty position list are all omitted, so a default
        // segment turns into an empty map.
        if (this.pauseTime != 0)
            dic.put("pauseTime", this.pauseTime);
        if (this.type != 0)
            dic.put("type", this.type);

        if (!this.positions.isEmpty()) {
            List<Object> positionArray = new ArrayList<Object>();
            for (Position p : this.positions) {
                positionArray.add(p.toArray());
            }
            dic.put("positions", positionArray);
        }
        return dic;
    }

    public static Segment fromDict(Map<String, Object> dic) {
        Segment segment = new Segment();
        if (dic.containsKey("pauseTime"))
            segment.setPauseTime((Double) dic.get("pauseTime"));
        if (dic.containsKey("type"))
            segment.setType((Double) dic.get("type"));
        if (dic.containsKey("positions")) {
            // These casts are unchecked, so each element must be a list that Position.fromAarray
            // accepts. Points are appended in input order, so a map with two entries yields
            // positions 0 and 1 in that order.
            List<List> array = (List<List>) dic.get("positions");
            for (List<Double> point : array) {
                Position position = Position.fromAarray(point);
                segment.getPositions().add(position);
            }
        }
        return segment;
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
