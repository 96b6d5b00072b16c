/*
 * Static helpers that read the installed app's versionName and versionCode from PackageManager
 * using the context from Utils.getContext(). A failed lookup is thrown to the caller rather than
 * replaced by a default.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtils {

    public static String getVersionName() throws PackageManager.NameNotFoundException {
        Context context = Utils.getContext();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        String versionName = packageInfo.versionName;
        return versionName;
    }

    /**
     * Unlike the private getVersionCode in UpdateAppUtils, this does not fall back to 0 on
     * failure.
     */
    public static int getVersionCode() throws PackageManager.NameNotFoundException {
        Context context = Utils.getContext();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        int versionCode = packageInfo.versionCode;
        return versionCode;
    }
}
