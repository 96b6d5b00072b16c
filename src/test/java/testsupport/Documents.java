/*
 * Records every file written through StubServer.put during one test, so cleanUp can delete them
 * all and reset the list for reuse. put also returns the file, so a test can change or remove it
 * earlier.
 */
package testsupport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The stand-in server keeps its documents across test classes: a test puts what it needs through this and removes
 * it in @After with cleanUp(), so its answers don't mislead later tests.
 */
public final class Documents {
    private final List<File> files = new ArrayList<>();

    public File put(String method, String path, String json) throws IOException {
        File file = StubServer.put(method, path, json);
        files.add(file);
        return file;
    }

    public void cleanUp() {
        for (File file : files) {
            // The result of delete is ignored, so a file that is already gone does not stop the
            // cleanup.
            file.delete();
        }
        files.clear();
    }
}
