/*
 * Starts a service from the given context; UpdateManager.download uses it to start the download
 * service.
 */
package appupdate.library.core.utils;

import android.content.Context;
import android.content.Intent;

public final class ServiceUtil {
    private ServiceUtil() {
    }

    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }
}
