package app.media2;

import java.io.File;

/**
 * Reports progress as current and maximum values, then a success flag with a file.
 */
public interface ProgressCallback {
    void onProgress(int progress, int maxProgress);
    void result(boolean success, File file);
}
