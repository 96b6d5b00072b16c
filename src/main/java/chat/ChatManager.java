/*
 * Starts file-message downloads through the IM SDK and exposes the outcome as LiveData for the
 * download screen to observe.
 */
package chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.model.Message;

import java.io.File;

/**
 * Fetches a received file message's file through the IM SDK and keeps the last one, with its
 * answer code, for the download screen.
 */
public class ChatManager {
    /** The code while the SDK has not answered; it answers 0 when the file arrived. */
    public static final int DOWNLOADING = -1;

    private static final ChatManager INSTANCE = new ChatManager();

    /**
     * Holds no value until the first download starts.
     */
    private final MutableLiveData<Integer> downloadStatus = new MutableLiveData<>();
    private Message downloading;

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public void downloadMessage(Message message) {
        // Only the latest message is kept, and a new call replaces it. The message's content must
        // be a FileContent, or the cast below throws.
        downloading = message;
        // setValue applies at once and must be called on the main thread. Observers see -1 before
        // the SDK answers.
        downloadStatus.setValue(DOWNLOADING);
        ((FileContent) message.getContent()).downloadFile(message, new DownloadCompletionCallback() {
            @Override
            public void onComplete(int responseCode, String responseMessage, File file) {
                // postValue is used because the SDK callback may arrive off the main thread. The
                // code is passed on exactly as the SDK gives it.
                downloadStatus.postValue(responseCode);
            }
        });
    }

    public Message getDownloading() {
        return downloading;
    }

    public LiveData<Integer> getDownloadStatus() {
        return downloadStatus;
    }
}
