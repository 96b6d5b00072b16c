// Stand-in for com.shuyu.gsyvideoplayer.utils.Debuger (GSYVideoPlayer): log lines under one tag.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String LOG_TAG = "GSYVideoPlayer";

    /**
     * Logs every time in this stub, unlike the library, which logs only after Debuger.enable().
     */
    public static void printfLog(String log) {
        Log.i(LOG_TAG, log);
    }

    public static void printfError(String log) {
        Log.e(LOG_TAG, log);
    }
}
