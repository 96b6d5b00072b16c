/*
 * A single no-argument callback for a failed update download.
 */
package appupdate.library.core.listener;

public interface DownloadErrorListener {
    void onError();
}
