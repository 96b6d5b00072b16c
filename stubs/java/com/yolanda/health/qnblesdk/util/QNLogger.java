// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: its log, to Logcat.
package com.yolanda.health.qnblesdk.util;

import android.util.Log;

public class QNLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
