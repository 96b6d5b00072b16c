/*
 * The layout resource of the update dialog, taken from the app's R.
 */
package appupdate.library.core;

import com.lanvonor.szxd.R;

public final class UpdateLayouts {
    public static final int dialog = R.layout.dialog_update;

    private UpdateLayouts() {
    }
}
