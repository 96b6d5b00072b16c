/*
 * Window width in pixels as the resources report it, without ScreenUtils' real-display
 * measurement.
 */
package appupdate.library.core.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
