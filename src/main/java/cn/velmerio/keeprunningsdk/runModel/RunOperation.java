/*
 * Holds a timed operation label and converts it to and from a string-keyed map; toDict drops
 * default values and fromDict restores them.
 */
package cn.velmerio.keeprunningsdk.runModel;

import java.util.HashMap;
import java.util.Map;

public class RunOperation {
    public double time = 0;
    public String operation = "";

    /**
     * A "time" value must be a Double: an Integer throws ClassCastException, and a null throws on
     * unboxing.
     */
    public static RunOperation fromDict(Map<String, Object> dic) {
        RunOperation op = new RunOperation();
        if (dic.containsKey("time")) {
            op.setTime((Double) dic.get("time"));
        }

        if (dic.containsKey("operation")) {
            op.setOperation((String) dic.get("operation"));
        }

        return op;
    }

    public String getOperation() {
        return operation;
    }

    public double getTime() {
        return time;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public Map<String, Object> toDict() {
        Map<String, Object> dic = new HashMap<>();
        if (time != 0) {
            dic.put("time", time);
        }

        // A null operation is not equal to "", so it is stored in the map as null.
        if (!"".equals(operation)) {
            dic.put("operation", operation);
        }

        return dic;
    }
}
