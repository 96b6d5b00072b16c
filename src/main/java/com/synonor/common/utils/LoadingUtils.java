/*
 * Keeps at most one loading dialog in the static currentDialog, and many alias methods lead onto
 * two paths. showLoadingDialog posts the creation of a new dialog after dismissing any previous
 * one, and dismissOnMainThread posts the dismissal to the main looper. updateMessage and
 * isDialogShowing read the same field. showNormalDialog builds a one-button notice and does not
 * touch currentDialog.
 */
package com.synonor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;

import com.synonor.base.dialog.BaseDialog;
import com.synonor.common.R;
import com.synonor.common.dialog.widget.NormalDialog;

import app.anim.AlphaFadeAnimation;
import app.init.AppConfig;
import app.util.ActivityStack;
import app.util.AppContext;

import listener.ClickAction;

import android.os.Handler;

import style.DefaultDialogStyle;

import androidx.core.content.ContextCompat;

public class LoadingUtils {

    public static BaseDialog currentDialog;

    public static BaseDialog getCurrentDialog() {
        return currentDialog;
    }


    public static BaseDialog setCurrentDialog(BaseDialog dialog) {
        LoadingUtils.currentDialog = dialog;
        return LoadingUtils.currentDialog;
    }

    public static void dismissOnMainThread() {
        // Posting to the main looper lets any thread ask for dismissal. The dismissal runs after
        // work already queued there, such as a show posted earlier from the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissCurrent();
            }
        });
    }

    public static boolean isDialogShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }

    public static void dismissCurrent() {
        // A dialog that exists but is not showing is neither dismissed nor cleared here; the next
        // show replaces it.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public static void updateMessage(String message) {
        if (currentDialog != null && currentDialog.isShowing()) {
            // Only these two dialog types get the new text. ProgressWheelDialog.setMessage only
            // stores it, and its view reads the text when created.
            if (currentDialog instanceof LottieLoadingDialog){
                ((LottieLoadingDialog) currentDialog).setProgressText(message);
            } else if (currentDialog instanceof ProgressWheelDialog){
                ((ProgressWheelDialog) currentDialog).setMessage(message);
            }
        }
    }

    /**
     * Returns null and shows nothing when context is null. The title fills the content area while
     * the title bar stays hidden, and message becomes the text of the single button.
     */
    public static NormalDialog showNormalDialog(Context context, String title, String message, ClickAction clickAction) {
        if (context == null) {
            return null;
        }
        NormalDialog dialog = new NormalDialog(context);
        dialog.showTitle(false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white))
                .cornerRadius(10)
                .contentGravity(Gravity.CENTER)
                .content(title)
                .buttonNum(1)
                .contentTextColor(ContextCompat.getColor(context, R.color.common_color_333333))
                .contentTextSize(18)
                .buttonTextSize(18, 18)
                .buttonText(message)
                .buttonTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                .widthScale(0.75f)
                .showAnim(new DefaultDialogStyle())
                .dismissAnim(new AlphaFadeAnimation())
                .show();
        // The listener is attached after show() has already run; a null clickAction skips this
        // step.
        if (clickAction != null) {
            dialog.setOnButtonClickListeners(clickAction);
        }
        return dialog;
    }


    public static void show() {
        showDefaultLoading();
    }

    public static void show(Context context, String loadingMessage) {
        showLoadingWithMessage(context, loadingMessage);
    }

    public static void showLoading() {
        showDefaultLoading();
    }

    public static void showLoading(Context context, String loadingMessage) {
        showLoadingWithMessage(context, loadingMessage);
    }

    public static boolean isShowing() {
        return isDialogShowing();
    }

    public static void dismiss() {
        dismissOnMainThread();
    }

    public static void hide() {
        dismissOnMainThread();
    }

    public static void hideLoading() {
        dismissOnMainThread();
    }

    public static void dismissLoading() {
        dismissOnMainThread();
    }

    /**
     * Uses ActivityStack's top activity as the context; if that is null, showLoadingDialog returns
     * without showing anything.
     */
    public static void showDefaultLoading() {
        showLoadingWithMessage(ActivityStack.getInstance().getTopActivity(), AppContext.getApplication().getString(R.string.platform_loading));
    }

    public static void showLoading(Activity activity) {
        showLoadingWithMessage(activity, AppContext.getApplication().getString(R.string.platform_loading));
    }

    public static void showLoadingWithMessage(Context context, String loadingMessage) {
        showLoadingDialog(context, loadingMessage, true);
    }

    /**
     * 显示加载视图
     *
     * @param context 上下文
     * @param msg     提示的消息
     * @param cancel  设置是否可取消,true 则Dialog可以被手动关闭,否则不可以
     */
    public static void showLoadingDialog(Context context, String msg, boolean cancel) {
        if (context == null) {
            return;
        }
        // The no-argument Handler binds to the calling thread's looper, so this must be called
        // from a thread that has one, normally the main thread.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Dismisses whatever dialog is stored, showing or not, so only one loading dialog
                // is tracked at a time.
                if (LoadingUtils.getCurrentDialog() != null) {
                    LoadingUtils.getCurrentDialog().dismiss();
                    LoadingUtils.setCurrentDialog(null);
                }
                if (context == null) {
                    return;
                }
                try {
                    // The os id decides the dialog type. Equal to "1002" gives a
                    // LottieLoadingDialog that dismisses itself after 5000 ms. Any other value,
                    // null included, gives a ProgressWheelDialog.
                    if ("1002".equals(AppConfig.getOsId())) {
                        LoadingUtils.setCurrentDialog(new LottieLoadingDialog(context));
                        LoadingUtils.getCurrentDialog().autoDismissDelay(5000L);
                        LoadingUtils.getCurrentDialog().autoDismiss(true);
                        ((LottieLoadingDialog) LoadingUtils.getCurrentDialog()).setContent(msg);
                    } else {
                        LoadingUtils.setCurrentDialog(new ProgressWheelDialog(context));
                        ((ProgressWheelDialog) LoadingUtils.getCurrentDialog()).setMessage(msg);
                    }
                    // cancel goes to setCancelable, while cancelling by touching outside is always
                    // turned off.
                    LoadingUtils.getCurrentDialog().setCancelable(cancel);
                    LoadingUtils.getCurrentDialog().setCanceledOnTouchOutside(false);
                    LoadingUtils.getCurrentDialog().showAnim(new DefaultDialogStyle())
                            .dismissAnim(new AlphaFadeAnimation())
                            .widthScale(0.75f)
                            .show();
                } catch (Exception e) {
                    // A failure during creation or show is only printed, so currentDialog may
                    // still hold a dialog that never appeared.
                    e.printStackTrace();
                }
            }
        });
    }
}
