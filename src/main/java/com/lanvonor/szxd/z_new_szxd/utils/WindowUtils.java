/*
 * Rescales the app's and an activity's display density so that one design unit maps to a fixed
 * fraction of the screen, based on a 375 x 812 design size. Only the first call records the system
 * values and listens for font-scale changes.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class WindowUtils {
    /**
     * Design size in dp; the screen width or height divided by it becomes the new density.
     */
    public static int designWidth = 375;
    public static int designHeight = 812;
    public static float initDensity;
    public static float initScaledDensity;

    /**
     * 按设计稿尺寸适配屏幕密度
     *
     * @param widthFlag   true-按宽适配，false-按高适配
     */
    public static void adapt(Activity activity, final Application application, boolean widthFlag) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // Only the first call records the system density and scaled density and registers a
        // callback that refreshes initScaledDensity when the font scale changes.
        if (initDensity == 0) {
            initDensity = appDisplayMetrics.density;
            initScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale > 0) {
                        initScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }

        float targetByOrientation = widthFlag ? (float) appDisplayMetrics.widthPixels / (float) designWidth : (float) appDisplayMetrics.heightPixels / (float) designHeight;
        float targetDensity = targetByOrientation;
        // Keeps the user's font-scale ratio: an initial 3.0 and 3.3 give 1.1, so a 2.88 density
        // gets a scaled density of 3.168.
        float targetScaledDensity = targetDensity * (initScaledDensity / initDensity);
        // Example: a 1080 px wide screen with widthFlag true gives density 2.88 and densityDpi
        // 460, after truncating 460.8.
        int targetDensityDpi = (int) (160 * targetByOrientation);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
        // Both the application's and the activity's metrics are changed, so resources resolved
        // through either use the same values.
        DisplayMetrics tagDisplayMetrics = activity.getResources().getDisplayMetrics();
        tagDisplayMetrics.density = targetDensity;
        tagDisplayMetrics.scaledDensity = targetScaledDensity;
        tagDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
