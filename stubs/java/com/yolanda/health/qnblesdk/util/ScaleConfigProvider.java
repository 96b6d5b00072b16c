// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: the scale models it knows (here only its
// default model, which gives weight, BMI and body fat rate).
package com.yolanda.health.qnblesdk.util;

import com.yolanda.health.qnblesdk.config.scale.ScaleItemSupport;

import java.util.Collections;

public class ScaleConfigProvider {
    public static int otherDeviceFlag = 0;
    private static final ScaleItemSupport DEFAULT = new ScaleItemSupport("Scale", 0, Collections.singleton(3), false);

    public static ScaleItemSupport getDefault() {
        return DEFAULT;
    }

    public static ScaleItemSupport getConfig(String modeId) {
        return DEFAULT;
    }

    public static ScaleItemSupport getByModeId(String modeId) {
        return DEFAULT;
    }

    public static boolean containsModel(String modeId) {
        return "0000".equals(modeId);
    }
}
