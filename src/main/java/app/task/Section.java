/*
 * Models one segment of a task as plain fields that convert to and from a string-keyed map, the
 * shape the JSON helpers produce. fromDict starts from a default Section and overwrites only the
 * keys it finds. toDict leaves out every field still at its default, so a map round trip gives
 * back equal values. The nested target and completionValue hand the same conversion to Statistics.
 */
package app.task;

import com.synonor.keeprunningsdk.util.FormatUtil;

import app.entity.Statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 分段模型
 */

public class Section {
    //段名称
    public String name = "";
    //简介
    public String brief = "";
    //段开始时的提示
    public String beginHint = "";
    //段结束时的提示
    public String endHint = "";
    //目标值
    public Statistics target = new Statistics();
    //完成值
    public Statistics completionValue = new Statistics();
    //完成比率
    public double completionRate = 0;
    //完成情况
    public int status = 0;

    /**
     * Only keys that are present overwrite the defaults. A missing target or completionValue keeps
     * the fresh empty Statistics. The nested values must be maps and completionRate must be a
     * Double, or the cast throws ClassCastException.
     */
    public static Section fromDict(Map<String, Object> dict){
        // Every field starts at its default (empty text, zero or a new Statistics) before any key
        // is read, so an empty map yields a default Section.
        Section s = new Section();
        // A key that is present with a null value stores null in place of the default empty
        // string, and toDict would then write that null back, since "".equals(null) is false.
        if (dict.containsKey("name")) s.setName((String) dict.get("name"));
        if (dict.containsKey("brief")) s.setBrief((String) dict.get("brief"));
        if (dict.containsKey("beginHint")) s.setBeginHint((String) dict.get("beginHint"));
        if (dict.containsKey("endHint")) s.setEndHint((String) dict.get("endHint"));
        if (dict.containsKey("target")) s.setTarget(Statistics.fromDict((Map<String, Object>) dict.get("target")));
        if (dict.containsKey("completionValue"))
            s.setCompletionValue(Statistics.fromDict((Map<String, Object>) dict.get("completionValue")));
        // A completionRate key that is present but null throws NullPointerException when the
        // Double is unboxed for the double setter, and a whole number stored as Integer fails the
        // cast.
        if (dict.containsKey("completionRate")) s.setCompletionRate((Double) dict.get("completionRate"));
        // status goes through FormatUtil.toInt instead of a cast, unlike the other numeric
        // fields.
        if (dict.containsKey("status")) s.setStatus(FormatUtil.toInt(dict.get("status")));
        return s;
    }

    public String getBeginHint() {
        return beginHint;
    }

    public String getBrief() {
        return brief;
    }

    public double getCompletionRate() {
        return completionRate;
    }

    public Statistics getCompletionValue() {
        return completionValue;
    }

    public String getEndHint() {
        return endHint;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public Statistics getTarget() {
        return target;
    }

    public void setBeginHint(String beginHint) {
        this.beginHint = beginHint;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCompletionRate(double completionRate) {
        this.completionRate = completionRate;
    }

    public void setCompletionValue(Statistics completionValue) {
        this.completionValue = completionValue;
    }

    public void setEndHint(String endHint) {
        this.endHint = endHint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(Statistics target) {
        this.target = target;
    }

    /**
     * Empty strings, zero numbers and nested Statistics whose own dict is empty are left out.
     * fromDict fills these back with the same defaults. A null target or completionValue throws
     * NullPointerException here.
     */
    public Map<String, Object> toDict(){
        // A HashMap, so the key order of the result is not fixed.
        Map<String, Object> dict = new HashMap<>();
        // Calling equals on the literal keeps a null field from throwing here.
        if (!"".equals(this.name)) dict.put("name",this.name);
        if (!"".equals(this.brief)) dict.put("brief", this.brief);
        if (!"".equals(this.beginHint)) dict.put("beginHint", this.beginHint);
        if (!"".equals(this.endHint)) dict.put("endHint", this.endHint);
        // toDict is called twice, once to test for empty and once to store, so the stored map is a
        // second build of the same values.
        if (!this.target.toDict().isEmpty()) dict.put("target", this.target.toDict());
        if (!this.completionValue.toDict().isEmpty()) dict.put("completionValue", this.completionValue.toDict());
        // Worked example: completionRate 0.5 is written and 0 is not, and fromDict of a map
        // without the key restores 0, so both values round trip unchanged.
        if (this.completionRate != 0) dict.put("completionRate", this.completionRate);
        // Status 0 is left out like the other defaults and comes back as 0 through fromDict.
        if (this.status != 0) dict.put("status", this.status);
        return dict;
    }
}
