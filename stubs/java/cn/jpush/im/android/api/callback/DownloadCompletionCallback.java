// Stand-in for cn.jpush.im.android.api.callback.DownloadCompletionCallback (JMessage IM SDK): the answer to a
// media download, with the SDK's response code (0 when the file arrived) and the downloaded file.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {

    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
