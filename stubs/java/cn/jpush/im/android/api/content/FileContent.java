// Stand-in for cn.jpush.im.android.api.content.FileContent (JMessage IM SDK): a file message's content.
// No IM user is signed in, so downloadFile answers "user not login" with no file.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.model.Message;

import java.io.File;

public class FileContent extends MessageContent {

    private final String fileName;
    private final String localPath;

    /**
     * Declares no FileNotFoundException and doesn't check the file, unlike JMessage's constructor,
     * which throws for a missing file.
     */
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

    public void downloadFile(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(JMessageClient.ERROR_USER_NOT_LOGIN, "user not login", null);
    }
}
