/*
 * Holds an event with a numeric time and operation and date strings, and converts it to and from a
 * string-keyed map. fromDict sets only the keys present, so missing ones keep 0 and "". toDict
 * omits a zero time, a null or empty date, and an empty operation; fromDict then restores these as
 * the defaults.
 */
package app.entity;

import java.util.HashMap;
import java.util.Map;

public class SessionEvent {

    public double time = 0d;
    public String operation = "";
    public String date = "";

    public SessionEvent() {
    }

    public static SessionEvent fromDict(Map<String, Object> values) {
        SessionEvent s = new SessionEvent();
        if (values.containsKey("time")) {
            s.setTime((Double) values.get("time"));
        }
        if (values.containsKey("operation")) {
            s.setOperation((String) values.get("operation"));
        }
        if (values.containsKey("date")) {
            s.setDate((String) values.get("date"));
        }
        return s;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> values = new HashMap<>();
        if (time != 0d) {
            values.put("time", time);
        }
        if (date != null && !date.equals("")) {
            values.put("date", date);
        }
        if (!"".equals(operation)) {
            values.put("operation", operation);
        }
        return values;
    }

}
