/*
 * Stores one timed run operation, a time plus an operation string, as a Realm object, and converts
 * it to and from a string-keyed map that leaves out default values.
 */
package com.lanvonor.szxd.runModel;

import io.realm.RealmObject;
import io.realm.com_lanvonor_szxd_runModel_RunOperationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;

public class RunOperation extends RealmObject implements com_lanvonor_szxd_runModel_RunOperationRealmProxyInterface {
    private double time;
    private String operation;

    /**
     * The proxy context is injected before the defaults are written, since on a managed proxy
     * realmSet$ needs it; time 0 and an empty operation are the defaults toDict treats as absent.
     */
    public RunOperation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$time(0);
        realmSet$operation("");
    }

    public double getTime() {
        return realmGet$time();
    }

    public void setTime(double time) {
        realmSet$time(time);
    }

    public String getOperation() {
        return realmGet$operation();
    }

    public void setOperation(String operation) {
        realmSet$operation(operation);
    }

    public Map<String, Object> toDict() {
        Map<String, Object> map = new HashMap<>();
        if (realmGet$time() != 0)
            map.put("time", realmGet$time());
        if (!"".equals(realmGet$operation()))
            map.put("operation", realmGet$operation());
        return map;
    }

    /**
     * Only keys that are present are applied and a missing key keeps the constructor default; the
     * time value must be a Double to unbox.
     */
    public static RunOperation fromDict(Map<String, Object> map) {
        RunOperation data = new RunOperation();
        if (map.containsKey("time"))
            data.setTime((double) map.get("time"));
        if (map.containsKey("operation"))
            data.setOperation((String) map.get("operation"));
        return data;
    }

    /**
     * These plain-field implementations of the Realm interface are what the public accessors and
     * toDict call, so a managed proxy's overrides take effect.
     */
    @Override
    public String realmGet$operation() {
        return operation;
    }

    @Override
    public double realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$operation(String operation) {
        this.operation = operation;
    }

    @Override
    public void realmSet$time(double time) {
        this.time = time;
    }
}
