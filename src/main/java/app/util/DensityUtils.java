/*
 * Converts between dp, sp and pixels using the application's display metrics, read through
 * AppContext.
 */
package app.util;

import android.util.DisplayMetrics;

/**
 * dp / sp to pixel conversions with the application's display metrics.
 */
public final class DensityUtils {

    private static DisplayMetrics metrics() {
        return AppContext.getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(int px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }
}
