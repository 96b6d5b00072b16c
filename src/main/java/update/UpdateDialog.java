/*
 * A fluent builder over the update library. Most setters write straight into the process-wide
 * UpdateManager singleton, so two builders share and overwrite the same settings. Only the
 * animation style and the close listener live on this object. show builds the library dialog from
 * the context given to create, applies the window animation, wires dismissal to the close listener
 * and displays it. startDownload and getDialog depend on show having run first.
 */
package update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import appupdate.library.core.manager.UpdateManager;
import config.DialogConfig;

/** Builds the update prompt: what to download, how the dialog looks, then shows it. */
public class UpdateDialog {

    public interface OnCloseListener {
        void onClose();
    }

    private final Context context;
    /**
     * A singleton, so the settings written here outlive this builder.
     */
    private final UpdateManager manager = UpdateManager.getInstance();
    private com.telvalio.appupdate.dialog.UpdateDialog dialog;
    private OnCloseListener onCloseListener;
    /**
     * Zero means no custom window animation.
     */
    private int animationStyle;

    private UpdateDialog(Context context) {
        this.context = context;
        // The context goes to the shared manager at once, before any setter runs.
        manager.setContext(context);
    }

    public static UpdateDialog create(Context context) {
        return new UpdateDialog(context);
    }

    public UpdateDialog setApkName(String apkName) {
        manager.setApkName(apkName);
        return this;
    }

    public UpdateDialog setApkUrl(String apkUrl) {
        manager.setApkUrl(apkUrl);
        return this;
    }

    public UpdateDialog setSmallIcon(int smallIcon) {
        manager.setSmallIcon(smallIcon);
        return this;
    }

    public UpdateDialog setShowToast(boolean showToast) {
        manager.setShowToast(showToast);
        return this;
    }

    public UpdateDialog setConfiguration(DialogConfig configuration) {
        manager.setConfiguration(configuration);
        return this;
    }

    public UpdateDialog setApkVersion(String versionName) {
        manager.setVersionName(versionName);
        return this;
    }

    public UpdateDialog setApkDescription(String description) {
        manager.setDescription(description);
        return this;
    }

    public UpdateDialog setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public UpdateDialog setApkMd5(String md5) {
        manager.setApkMd5(md5);
        return this;
    }

    /**
     * Returns void, so it ends a chain. The dismiss lambda reads this field only at dismissal, so
     * setting it after show still takes effect.
     */
    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    public void show() {
        dialog = new com.telvalio.appupdate.dialog.UpdateDialog(context);
        // The window can be null, and then the animation is skipped.
        if (animationStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.setOnDismissListener((DialogInterface d) -> {
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
        dialog.show();
    }

    public void startDownload() {
        // Before show the dialog is null, and the call does nothing.
        if (dialog != null) {
            dialog.startDownload();
        }
    }

    /**
     * Null until show has run.
     */
    public Dialog getDialog() {
        return dialog;
    }
}
