/*
 * Supplies what a caller needs to send the user to this app's system settings page: the device
 * maker string, and an intent for the application-details screen of this package.
 */
package com.lanvonor.szxd.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The phone's maker, as Build names it (HUAWEI, Xiaomi, OPPO, vivo, ...), and the page of this
 * app's settings where its power and start-up permissions are set.
 */
public class OpenPowerPermissionUtils {

    public static String getPhoneManufacturer() {
        return Build.MANUFACTURER;
    }

    public static Intent intentSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme plus this app's package name aims the details screen at this app and
        // no other.
        intent.setData(Uri.fromParts("package", Utils.getContext().getPackageName(), null));
        // NEW_TASK lets the intent be started from a non-Activity context, such as the one
        // Utils.getContext() returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
