/*
 * Reads the device's identity and build details, and builds the settings intent for this app.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device's ANDROID_ID, or "" when it has none. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // Read through the application context's resolver, so no activity is needed.
        String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** This app's details screen in the system settings, where its battery use is managed. */
    public static Intent powerSettingsIntent() {
        // The package URI form names this app to the settings screen. The intent carries no
        // new-task flag, so starting it from a context that is not an activity needs that flag
        // added.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", AppContext.getContext().getPackageName(), null));
    }
}
