/*
 * A single no-argument callback for when the update download starts.
 */
package appupdate.library.core.listener;

public interface DownloadStartListener {
    void onStart();
}
