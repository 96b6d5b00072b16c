package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Scales the display density so that the design size fills the screen.
 */
public class ScreenAdapter2 {
    /**
     * Design size is in dp. With width 375, a view 375dp wide spans the full screen width.
     */
    public static int designWidth = 375;

    public static int designHeight = 812;

    /**
     * Zero means the system densities have not been captured yet. The first adaptScreen call fills
     * it in.
     */
    public static float baseDensity = 0;

    public static float baseScaledDensity = baseDensity;

    /**
     * Adapts current screen based on DensityDpi
     *
     * @param activity current activity
     * @param application to obtain the display metrics
     * @param widthDirection if true, with screen width takes the priority in adaption. If false,
     *        with screen height taks the priority in adaption
     */
    public static void adaptScreen(Activity activity, final Application application,
            boolean widthDirection) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // The original system densities are captured only once. Later calls then scale from those
        // values and not from metrics this method has already overwritten.
        if (baseDensity == 0) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;

            // Picks up later font scale changes, so scaledDensity keeps the user's font ratio.
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale > 0) {
                        DisplayMetrics displayMetrics = application.getResources()
                                .getDisplayMetrics();
                        baseScaledDensity = displayMetrics.scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }

        float targetDensity = 0;
        if (widthDirection) {
            // Example: 1080 px wide / 375 = 2.88.
            targetDensity = displayMetrics.widthPixels / (float) designWidth;
        } else {
            targetDensity = displayMetrics.heightPixels / (float) designHeight;
        }

        // Keeps the font scale ratio. With base density 3 and base scaled density 3.3, a target of
        // 2.88 gives 3.168.
        float targetScaledDensity = baseScaledDensity / baseDensity * targetDensity;
        // 160 dpi is density 1.0, so 2.88 gives 460.
        int targetDensityDpi = (int) (160 * targetDensity);

        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;

        // The activity's resources hold their own metrics, so both sets are overwritten.
        DisplayMetrics activityDisplayMetric = activity.getResources().getDisplayMetrics();
        activityDisplayMetric.density = targetDensity;
        activityDisplayMetric.scaledDensity = targetScaledDensity;
        activityDisplayMetric.densityDpi = targetDensityDpi;
    }
}
