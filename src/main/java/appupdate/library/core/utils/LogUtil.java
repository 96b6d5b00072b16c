/*
 * Debug logging for the update code. Each call reads the flag from the UpdateManager singleton, so
 * turning the flag on or off takes effect at once.
 */
package appupdate.library.core.utils;

import android.util.Log;

import appupdate.library.core.manager.UpdateManager;

public final class LogUtil {
    private LogUtil() {
    }

    /** Logs only when the update configuration enables it. */
    public static void log(String tag, String message) {
        if (UpdateManager.getInstance().getConfiguration().isEnableLog()) {
            Log.d(tag, message);
        }
    }
}
