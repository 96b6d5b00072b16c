/*
 * Thin wrappers over android.util.Log, with the fixed SZXD tag for the one-argument form;
 * String.valueOf makes a null message log as the text "null".
 */
package com.lanvonor.szxd.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "SZXD";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
