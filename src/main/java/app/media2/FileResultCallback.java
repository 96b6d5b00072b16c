package app.media2;

import java.io.File;

/**
 * Callback delivering a success flag together with the File concerned.
 */
public interface FileResultCallback {
    void result(boolean success, File file);
}
