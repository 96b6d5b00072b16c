/*
 * String resources of the update dialog: the install and downloading labels and the title format,
 * all from the app's R.
 */
package appupdate.library.core;

import com.lanvonor.szxd.R;

public final class UpdateStrings {
    public static final int install = R.string.app_update_install;
    public static final int downloading = R.string.app_update_downloading;
    public static final int titleFormat = R.string.app_update_title_format;

    private UpdateStrings() {
    }
}
