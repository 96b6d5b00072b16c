// Stand-in for com.xingin.xhssharesdk.core.XhsShareSdk (Xiaohongshu share SDK): a note shared while the
// Xiaohongshu app is missing is answered with an error; with the app installed the share is reported done.
package com.xingin.xhssharesdk.core;

import android.content.Context;

import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.util.UUID;

public class XhsShareSdk {

    public static final int ERROR_XHS_NOT_INSTALLED = -20400001;

    private static XhsShareCallback shareCallback;

    /**
     * An empty body in this stub: the key, config and callback are ignored, where the SDK
     * registers the app.
     */
    public static void registerApp(Context context, String appKey, XhsShareGlobalConfig config, Object registerCallback) {
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    public static void shareNote(Context context, XhsNote note) {
        if (shareCallback == null) {
            return;
        }
        String sessionId = UUID.randomUUID().toString();
        // With the app installed this stub reports success at once, without opening Xiaohongshu as
        // the SDK does.
        if (XhsShareSdkTools.isXhsInstalled(context)) {
            shareCallback.onSuccess(sessionId);
        } else {
            String message = "Xiaohongshu is not installed";
            shareCallback.onError(sessionId, ERROR_XHS_NOT_INSTALLED, message, null);
            shareCallback.onError2(sessionId, ERROR_XHS_NOT_INSTALLED, ERROR_XHS_NOT_INSTALLED, message, null);
        }
    }
}
