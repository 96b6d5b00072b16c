/*
 * Extends UpdateConfiguration with setters that each assign one inherited field and return this
 * typed as DialogConfig, so calls chain without casts. Nothing here checks the values; each is
 * stored as given.
 */
package config;

import appupdate.library.core.config.UpdateConfiguration;
import appupdate.library.core.listener.OnButtonClickListener;

/**
 * The setters write the inherited fields directly, so those fields are protected or public in
 * UpdateConfiguration.
 */
public class DialogConfig extends UpdateConfiguration {

    public DialogConfig setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public DialogConfig setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /**
     * Takes a resource id for the dialog image.
     */
    public DialogConfig setDialogImage(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public DialogConfig setDialogButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }

    public DialogConfig setDialogButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    public DialogConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DialogConfig setShowBackgroundToast(boolean showBackgroundToast) {
        this.showBackgroundToast = showBackgroundToast;
        return this;
    }

    /**
     * The setter name differs from the field it sets, forceUpdate.
     */
    public DialogConfig setForcedUpgrade(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    /**
     * Stores the listener as given; null is accepted.
     */
    public DialogConfig setButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
        return this;
    }
}
