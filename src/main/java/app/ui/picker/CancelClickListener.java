/*
 * Handles the picker dialog's cancel button. It closes the dialog held by the shared
 * PickerItemClickListener and, when a callback is set, answers the web view's pending file request
 * with null.
 */
package app.ui.picker;

import android.view.View;

import app.mirelia.webview.WebViewActivityHolder;

import com.bankofbeijing.byjk.bankofbeijingpay.activity.BOBWebViewActivity;
import com.bytedance.applog.tracker.Tracker;

public class CancelClickListener implements View.OnClickListener {
    public final PickerItemClickListener builder;

    public CancelClickListener(PickerItemClickListener builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        builder.dialog.dismiss();
        if (builder.callback != null) {
            // This cast requires the callback to be a WebViewActivityHolder; any other type throws
            // ClassCastException.
            WebViewActivityHolder holder = (WebViewActivityHolder) builder.callback;
            BOBWebViewActivity activity = holder.activity;

            // The multi-file callback is tried first. Only one callback is answered, and it is
            // then cleared so it cannot be answered twice.
            if (activity.mUploadMessages != null) {
                activity.mUploadMessages.onReceiveValue(null);
                activity.mUploadMessages = null;
            } else if (activity.mUploadMessage != null) {
                activity.mUploadMessage.onReceiveValue(null);
                activity.mUploadMessage = null;
            }
        }
    }
}
