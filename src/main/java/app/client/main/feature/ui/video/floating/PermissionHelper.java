/*
 * One static check; callers pass any Context.
 */
package app.client.main.feature.ui.video.floating;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may draw floating windows over other apps; granted by default below Android 6.
 */
public final class PermissionHelper {

    public static boolean hasPermission(Context context) {
        // The version test comes first, so canDrawOverlays, which was added in API 23, is never
        // called on older devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
