/*
 * Holds the FileProvider authority used for apk installs. It is built from the application id, so
 * it changes with the build's id.
 */
package appupdate.library.core.utils;

import com.lanvonor.szxd.BuildConfig;

public final class Constants {
    /** Authority of com.telvalio.appupdate.config.AppUpdateFileProvider in the manifest. */
    public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".appupdate.fileprovider";

    private Constants() {
    }
}
