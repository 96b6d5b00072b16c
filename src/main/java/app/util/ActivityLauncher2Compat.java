/*
 * Gates code on the platform version by comparing Build.VERSION.SDK_INT with the level asked for.
 */
package app.util;

import android.os.Build;

public final class ActivityLauncher2Compat {
    private ActivityLauncher2Compat() {
    }

    /** True when the device runs the given API level or newer. */
    public static boolean isApi(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
