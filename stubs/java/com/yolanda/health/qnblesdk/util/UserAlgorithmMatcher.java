// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: picks the algorithm for a body shape and goal.
package com.yolanda.health.qnblesdk.util;

public class UserAlgorithmMatcher {
    /** 0 (the device's default) for a known shape and goal, -1 otherwise. */
    public static int match(int shape, int goal) {
        return shape >= 0 && goal >= 0 ? 0 : -1;
    }
}
