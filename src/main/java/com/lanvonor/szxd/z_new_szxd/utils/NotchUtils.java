/*
 * Decides whether the device has a screen cutout on Android 8.1 and below by asking
 * manufacturer-specific APIs, chosen by Build.MANUFACTURER. hasNotch tries the four checks in
 * turn, stops at the first true and stores the answer in cachedResult, so later calls skip the
 * reflection. Each check returns false at once for another manufacturer and treats reflection
 * failures as false.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

import app.util.AppContext;

/**
 * 功能说明：异型屏判断
 */
public class NotchUtils {
    /**
     * Null until hasNotch finishes a check on an older release; after that it holds the answer.
     */
    public static Boolean cachedResult;

    //android 9.0以下刘海屏判断(分别对华为、OPPO、VIVO、小米几个品牌做兼容)
    public static boolean hasNotch() {
        if (cachedResult != null) {
            return cachedResult;
        }

        // Newer releases return false without caching, so each call repeats this version test.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O_MR1) {
            return false;
        }

        Context context = AppContext.getContext();
        if (isHuaweiNotch(context)) {
            cachedResult = true;
            return true;
        }

        if (isOppoNotch(context)) {
            cachedResult = true;
            return true;
        }

        if (isVivoNotch(context)) {
            cachedResult = true;
            return true;
        }

        if (isXiaomiNotch(context)) {
            cachedResult = true;
            return true;
        }

        cachedResult = false;
        return false;
    }

    //华为刘海屏判断
    public static boolean isHuaweiNotch(Context context) {
        boolean isNotch = false;
        if (!Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            return isNotch;
        }
        try {
            // Loads the utility class by name through reflection and calls its static, no-argument
            // hasNotchInScreen; any failure leaves isNotch false.
            ClassLoader classLoader = context.getClassLoader();
            Class notchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            if (notchSizeUtil != null) {
                Method get = notchSizeUtil.getMethod("hasNotchInScreen");
                isNotch = (boolean) get.invoke(notchSizeUtil);
            }
        } catch (Exception e) {
        }
        return isNotch;
    }

    //oppo刘海屏判断
    public static boolean isOppoNotch(Context context) {
        if (!Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return false;
        }
        // Answers from a package-manager system feature flag instead of reflection.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    //vivo刘海屏判断
    public static boolean isVivoNotch(Context context) {
        if (!Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return false;
        }
        try {
            Class<?> FtFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            if (FtFeature != null) {
                Method get = FtFeature.getMethod("isFeatureSupport", int.class);
                // Static method, so the class object is passed as the invoke target along with the
                // int feature flag.
                return (boolean) get.invoke(FtFeature, 0x00000020);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    //小米刘海屏判断
    public static boolean isXiaomiNotch(Context context) {
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return false;
        }
        boolean hasCutout = false;
        try {
            Class cls = context.getClassLoader().loadClass("android.os.SystemProperties");
            Method getInt = cls.getMethod("getInt", String.class, int.class);
            // Reads the integer system property ro.miui.notch, defaulting to 0, through the hidden
            // SystemProperties class; only the value 1 counts as a cutout.
            hasCutout = (int) getInt.invoke(cls, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
        }
        return hasCutout;
    }

}
