/*
 * Keeps at most one loading dialog, in a static field: showing a new one first dismisses the old,
 * and closing clears the field. show, dismiss and dismissLoading are other names for showing and
 * closing. isServiceRunning looks for a running service by its class name.
 */
package com.lanvonor.szxd.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.databinding.DialogLoadingBinding;

/**
 * One loading dialog at a time (dialog_loading), shown over the given screen.
 */
public class LoadingDialogUtils {

    private static Dialog dialog;

    public static void showLoadingDialog(Context context) {
        // A null context or a finishing activity is skipped, since showing a dialog over a
        // finishing activity can throw.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        closeLoadingDialog();
        // A new dialog is built each time, using the CustomTransparent style with the
        // dialog_loading layout as its content.
        dialog = new Dialog(context, R.style.CustomTransparent);
        dialog.setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void show(Context context) {
        showLoadingDialog(context);
    }

    public static void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a later isShowing reports
        // false.
        dialog = null;
    }

    public static void dismiss() {
        closeLoadingDialog();
    }

    public static void dismissLoading() {
        closeLoadingDialog();
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares the fully qualified class name; on recent Android versions
            // getRunningServices lists only the caller's own services.
            if (info.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }
}
