/*
 * Sends debug and error messages to Android's Log, with all four methods doing nothing unless the
 * shared enabled flag is true.
 */
package com.synonor.lepu.utils;

import android.util.Log;

public class DebugLog {
    /**
     * Defaults to false, so logging stays silent until a caller sets it.
     */
    public static boolean enabled = false;

    public static void debug(String message) {
        if (enabled) {
            Log.d("", message);
        }
    }

    public static void debugTagged(String tag, String message) {
        if (enabled) {
            Log.d("".concat(tag), message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e("", message);
        }
    }

    public static void errorTagged(String tag, String message) {
        if (enabled) {
            Log.e("".concat(tag), message);
        }
    }
}
