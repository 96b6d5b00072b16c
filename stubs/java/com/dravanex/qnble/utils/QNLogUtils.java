// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: its log, to Logcat.
package com.dravanex.qnble.utils;

import android.util.Log;

public class QNLogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logAndWrite(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) for (byte b : bytes) sb.append(String.format("%02X ", b));
        return sb.toString().trim();
    }
}
