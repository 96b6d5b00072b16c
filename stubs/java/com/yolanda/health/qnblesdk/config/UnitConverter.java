// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: between the scale's unit codes (1 kg, 2 lb,
// 3 jin) and the configuration's (0 kg, 1 lb, 2 jin, 3 st).
package com.yolanda.health.qnblesdk.config;

public class UnitConverter {
    public static int fromScaleUnit(int scaleUnit) {
        return scaleUnit <= 1 ? 0 : scaleUnit - 1;
    }

    public static int toConfigUnit(int unit) {
        return unit;
    }
}
