/*
 * Callbacks through one download: its start, its progress, the finished file or the exception.
 */
package appupdate.library.core.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /** total is -1 when the server gives no length. */
    void downloading(int total, int current);

    void done(File file);

    void error(Exception error);
}
