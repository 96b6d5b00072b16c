/*
 * Handles a tap on an image-source option in a picker dialog. It closes the dialog and then, if a
 * callback is set, starts either the camera or the gallery from the web view activity that owns
 * the capture helper. The dialog field must be assigned before any click. The same instance is
 * shared with CancelClickListener, which reads its dialog and callback. Results return to that
 * activity with request code 1 for the permission screen and 300 for the gallery.
 */
package app.ui.picker;

import app.mirelia.webview.ImageCaptureHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import app.mirelia.webview.WebViewActivityHolder;

import com.bankofbeijing.byjk.bankofbeijingpay.activity.BOBWebViewActivity;
import com.bankofbeijing.byjk.bankofbeijingpay.activity.MyPermissionActivity;
import com.bytedance.applog.tracker.Tracker;

import java.util.List;

import com.lanvonor.szxd.utils.LogUtils;

public class PickerItemClickListener<T extends AbstractPickerItem> implements AdapterView.OnItemClickListener {
    public DialogInterface.OnCancelListener cancelListener;
    public Activity activity;
    public List<T> items;
    public PickerCallback<T> callback;
    public Dialog dialog;

    /**
     * The dialog is not set here. It must be assigned before the list can be clicked, or
     * onItemClick throws NullPointerException.
     */
    public PickerItemClickListener(Activity activity, List<T> items, PickerCallback<T> callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Tracker.onItemClick(parent, view, position, id);
        dialog.dismiss();

        // position indexes items directly, so the list must be in the same order as the rows
        // shown.
        AbstractPickerItem item = items.get(position);
        if (callback != null) {
            // Both casts require a WebViewActivityHolder callback and PickerOption items.
            WebViewActivityHolder holder = (WebViewActivityHolder) callback;
            PickerOption option = (PickerOption) item;

            // Only the types "camera" and "album" start anything; any other type just closes the
            // dialog.
            if ("camera".equals(option.type)) {
                BOBWebViewActivity webViewActivity = holder.activity;
                ImageCaptureHelper captureHelper = webViewActivity.imgCaptureHelper;
                Activity captureActivity = captureHelper.activity;
                String[] permissions = ImageCaptureHelper.PERMISSIONS;
                Uri uri;
                if (MyPermissionActivity.hasPermissions(captureActivity, permissions)) {
                    LogUtils.d("e", "\u5df2\u7ecf\u6709\u6743\u9650\u4e86");
                    // The Uri returned by launchCamera is stored in mImageUri below.
                    uri = captureHelper.launchCamera();
                } else {
                    // 没有权限时先申请权限，申请中则不再重复申请
                    Activity requestActivity = captureHelper.activity;
                    int hashCode = requestActivity.hashCode();
                    // isRequesting is a static flag on the permission activity. While it is set, a
                    // second tap only writes a log line.
                    if (!MyPermissionActivity.isRequesting) {
                        Intent intent = new Intent(requestActivity, MyPermissionActivity.class);
                        intent.putExtra("KEY_PERMISSIONS_LIST", permissions);
                        intent.putExtra("KEY_PERMISSIONS_DESC", (String) null);
                        intent.putExtra("KEY_PERMISSIONS_HASHCODE", hashCode);
                        intent.putExtra("KEY_PERMISSIONS_REQUEST_CODE", 1);
                        intent.putExtra("KEY_PERMISSIONS_MUST", true);
                        requestActivity.startActivityForResult(intent, 1);
                    } else {
                        LogUtils.d("MyPermissionActivity",
                                "tom--\u6b63\u5728\u7533\u8bf7\u6743\u9650\uff0c\u4e0d\u80fd\u518d\u6b21\u7533\u8bf7");
                    }
                    // No capture starts without permission, so mImageUri is set to null, replacing
                    // any earlier Uri.
                    uri = null;
                }
                webViewActivity.mImageUri = uri;
            } else if ("album".equals(option.type)) {
                ImageCaptureHelper captureHelper = holder.activity.imgCaptureHelper;
                // Opens the system content picker for openable images. The result goes to the
                // capture helper's activity with request code 300.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                captureHelper.activity.startActivityForResult(intent, 300);
            }
        }

    }

    /**
     * A marker interface with no methods. The listeners in this package cast any non-null callback
     * to WebViewActivityHolder.
     */
    public interface PickerCallback<Q extends AbstractPickerItem> {
    }
}
