/*
 * The dialog theme resource for the update dialog, from the app's R.
 */
package appupdate.library.core;

import com.lanvonor.szxd.R;

public final class UpdateStyles {
    public static final int dialog = R.style.MyDialog;

    private UpdateStyles() {
    }
}
