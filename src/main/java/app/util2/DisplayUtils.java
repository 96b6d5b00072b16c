/*
 * Converts dp and sp to pixels using values cached in static fields, where -1 marks a value not
 * yet computed. dp scaling uses screen width divided by 320 rather than the system density, and
 * the width is forced to 1148 on certain devices. BjDialogBuilder also stores availableHeight and
 * statusBarHeight here.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

public class DisplayUtils {
    public static int screenWidth = -1;
    public static int availableHeight = -1;
    public static int statusBarHeight = -1;
    public static float density = -1;
    public static float scaledDensity = -1;
    public static float scaleFactor;

    public static int dpToPx(Context context, float dp) {
        if(density == -1) {
            // Density is computed once from the width. For example, 1080 px gives 3.375, so 10 dp
            // becomes 33 px after truncation. Later width changes do not update it.
            density = (float) getScreenWidth(context) / 320;
        }
       return (int) (dp * density);
    }

    public static int getScreenWidth(Context context) {
        if(screenWidth == -1) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int width = windowManager.getDefaultDisplay().getWidth();

            screenWidth = width;
        }

        // The device checks run on every call, after the cached read, so a forced width below
        // replaces the cached value each time.
        String manufacturer = Build.MANUFACTURER;

        boolean isHuaWei = "HUAWEI".equalsIgnoreCase(manufacturer)
                && context.getPackageManager().hasSystemFeature("com.huawei.hardware.sensor.posture");


        if("HUAWEI".equalsIgnoreCase(manufacturer)) {
            String model = Build.MODEL;
            isHuaWei = isHuaWei ||
                    "TAH-AN00".equalsIgnoreCase(model) ||
                    "TAH-N29".equalsIgnoreCase(model) ||
                    "TAH-AN00m".equalsIgnoreCase(model) ||
                    "TAH-N29m".equalsIgnoreCase(model) ||
                    "RLI-AN00".equalsIgnoreCase(model) ||
                    "RLI-N29".equalsIgnoreCase(model) ||
                    "RHA-AN00m".equalsIgnoreCase(model) ||
                    "RHA-N29m".equalsIgnoreCase(model) ||
                    "TET-AL00".equalsIgnoreCase(model)
            ;
        }
        // 以上华为机型使用固定宽度
        if(isHuaWei)
            screenWidth = 1148;

        boolean isHonour = "HONOR".equalsIgnoreCase(manufacturer)
                && context.getPackageManager().hasSystemFeature("com.hihonor.hardware.sensor.posture");
        // The model list is checked only for this one device name, and only when the feature flag
        // is absent.
        if(!isHonour && "HONOR".equalsIgnoreCase(manufacturer) && "HNMGI".equalsIgnoreCase(Build.DEVICE)) {
            String model = Build.MODEL;
            isHonour = isHonour ||
                "DIA-AN00".equalsIgnoreCase(model) ||
                "MGI-AN00".equalsIgnoreCase(model);
        }
        // 以上荣耀机型使用固定宽度
        if(isHonour)
            screenWidth = 1148;

        return screenWidth;
    }


    public static int spToPx(Context context, int sp) {
        // scaleFactor has no initializer, so it is 0 until assigned. The scaled value is then
        // divided by the cached scaledDensity and rounded half up.
        sp *= scaleFactor;
        if(scaledDensity == -1) {
            scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        }
        return (int)(sp / scaledDensity + 0.5f);
    }
}
