/*
 * Holds the flags, colours and listeners that the update dialog and the download read. Every field
 * is protected and has only a getter, except the download listener. Other values can therefore
 * change only through a subclass or from code in the same package.
 */
package appupdate.library.core.config;

import appupdate.library.core.listener.OnButtonClickListener;
import appupdate.library.core.listener.OnDownloadListener;

/** Settings of the update dialog and download; -1 keeps the layout's own look. */
public class UpdateConfiguration {
    protected boolean enableLog;
    /**
     * These three default to true; the other flags default to false.
     */
    protected boolean jumpInstallPage = true;
    protected boolean showNotification = true;
    protected boolean showBackgroundToast = true;
    protected boolean forceUpdate;
    protected int iconRes = -1;
    protected int buttonColor = -1;
    protected int buttonTextColor = -1;
    protected int progressColor = -1;
    /**
     * The radius starts at 0, not at the -1 the colours use.
     */
    protected int buttonRadius = 0;
    /**
     * Both listeners start as null, so readers must check them before calling.
     */
    protected OnButtonClickListener buttonClickListener;
    protected OnDownloadListener downloadListener;

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isShowBackgroundToast() {
        return showBackgroundToast;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getButtonRadius() {
        return buttonRadius;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public OnDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(OnDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
}
