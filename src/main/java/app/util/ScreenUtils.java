/*
 * Reports the whole display's width and height in pixels. It measures again on every call, so a
 * rotation shows up at once. All the getters share the one measuring path in realMetrics, and the
 * other names only forward to it.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The whole screen, status and navigation bars included, in pixels. */
    private static DisplayMetrics realMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            // Without a window service, falls back to the resource metrics. These can leave out
            // the area of the system bars, so the sizes may come out smaller.
            metrics.setTo(AppContext.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    /** Callers of the older screens call this first; the sizes are read from the app's context. */
    public static void init(Context context) {
    }

    public static int getScreenWidth() {
        return realMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return realMetrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getHeight() {
        return getScreenHeight();
    }
}
