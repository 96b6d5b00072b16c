// Stand-in for cn.jpush.im.android.api.content.FileContent (JMessage IM SDK): a file message's content.
package cn.jpush.im.android.api.content;

import java.io.File;

public class FileContent extends MessageContent {

    private final String fileName;
    private final String localPath;

    public FileContent(File file) {
        this.fileName = file.getName();
        this.localPath = file.getPath();
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalPath() {
        return localPath;
    }
}
