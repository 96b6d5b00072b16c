// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: the Bluetooth names of its own scales.
package com.yolanda.health.qnblesdk.constant;

import java.util.Arrays;
import java.util.List;

public class QNInfoConst {
    public static final List<String> QN_DEVICE_BLE_NAMES = Arrays.asList("QN-Scale", "QN-Scale1", "Yolanda-CS20");
}
