/*
 * A single no-argument callback for the install step of an update.
 */
package appupdate.library.core.listener;

public interface ApkInstallListener {
    void onInstall();
}
