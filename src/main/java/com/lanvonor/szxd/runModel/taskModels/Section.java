/*
 * A persistable section of a task, stored through Realm, with text fields, two Statistics values
 * for the target and for what was achieved, a completion rate and a status code. toDict and
 * fromDict convert it to and from a string-keyed map, leaving out default values on the way out
 * and restoring them on the way in. Both methods hand the two Statistics members to
 * Statistics.toDict and Statistics.fromDict.
 */
package com.lanvonor.szxd.runModel.taskModels;

import com.lanvonor.szxd.runModel.Statistics;
import com.lanvonor.szxd.utils.Utils;

import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;

public class Section extends RealmObject {
    private String name, brief, beginHint, endHint;
    private Statistics target, completionValue;
    private double completionRate;
    private int status;

    /**
     * Realm creates instances through this no-argument constructor, so every field gets a non-null
     * default here. toDict relies on target and completionValue being non-null, because it calls
     * their toDict directly.
     */
    public Section() {
        name = "";
        brief = "";
        beginHint = "";
        endHint = "";
        target = new Statistics();
        completionValue = new Statistics();
        completionRate = 0;
        status = 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getBeginHint() {
        return beginHint;
    }

    public void setBeginHint(String beginHint) {
        this.beginHint = beginHint;
    }

    public String getEndHint() {
        return endHint;
    }

    public void setEndHint(String endHint) {
        this.endHint = endHint;
    }

    public Statistics getTarget() {
        return target;
    }

    public void setTarget(Statistics target) {
        this.target = target;
    }

    public Statistics getCompletionValue() {
        return completionValue;
    }

    public void setCompletionValue(Statistics completionValue) {
        this.completionValue = completionValue;
    }

    public double getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(double completionRate) {
        this.completionRate = completionRate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Empty strings, a zero rate or status, and any Statistics whose own map is empty are all left
     * out, so a section left at its defaults produces an empty map. A status of 2 with everything
     * else at its default gives just {status=2}.
     */
    public Map<String, Object> toDict() {
        Map<String, Object> sectionDict = new HashMap<>();
        if (!"".equals(name)) {
            sectionDict.put("name", name);
        }
        if (!"".equals(brief)) {
            sectionDict.put("brief", brief);
        }
        if (!"".equals(beginHint)) {
            sectionDict.put("beginHint", beginHint);
        }
        if (!"".equals(endHint)) {
            sectionDict.put("endHint", endHint);
        }
        if (!target.toDict().isEmpty()) {
            sectionDict.put("target", target.toDict());
        }
        if (!completionValue.toDict().isEmpty()) {
            sectionDict.put("completionValue", completionValue.toDict());
        }
        if (completionRate != 0) {
            sectionDict.put("completionRate", completionRate);
        }
        if (status != 0) {
            sectionDict.put("status", status);
        }
        return  sectionDict;
    }

    /**
     * The nested target and completionValue entries must be maps and are rebuilt by
     * Statistics.fromDict; absent keys leave the fresh Statistics made by the constructor. status
     * is converted by Utils.getIntFromObject rather than by a cast.
     */
    public static Section fromDict(Map<String, Object> sectionDict) {
        Section s = new Section();
        if (sectionDict.containsKey("name")) {
            s.setName((String) sectionDict.get("name"));
        }
        if (sectionDict.containsKey("brief")) {
            s.setBrief((String) sectionDict.get("brief"));
        }
        if (sectionDict.containsKey("beginHint")) {
            s.setBeginHint((String) sectionDict.get("beginHint"));
        }
        if (sectionDict.containsKey("endHint")) {
            s.setEndHint((String) sectionDict.get("endHint"));
        }
        if (sectionDict.containsKey("target")) {
            s.setTarget(Statistics.fromDict((Map<String, Object>) sectionDict.get("target")));
        }
        if (sectionDict.containsKey("completionValue")) {
            s.setCompletionValue(Statistics.fromDict((Map<String, Object>) sectionDict.get("completionValue")));
        }
        // A rate such as 1 stored as an Integer rather than 1.0 fails this cast with
        // ClassCastException, and a null value fails when it is unboxed.
        if (sectionDict.containsKey("completionRate")) {
            s.setCompletionRate((Double) sectionDict.get("completionRate"));
        }
        if (sectionDict.containsKey("status")) {
            s.setStatus(Utils.getIntFromObject(sectionDict.get("status")));
        }
        return s;
    }
}
