/*
 * Maps the roles of the update dialog's views to the app's R ids, so the update code refers to
 * these names rather than to R directly.
 */
package appupdate.library.core;

import com.lanvonor.szxd.R;

/** The views of the update dialog's layout. */
public final class UpdateIds {
    public static final int closeButton = R.id.ib_close;
    public static final int topImage = R.id.iv_bg;
    public static final int titleText = R.id.tv_title;
    public static final int contentText = R.id.tv_description;
    public static final int progressBar = R.id.progressView;
    public static final int actionButton = R.id.btn_update;

    private UpdateIds() {
    }
}
