/*
 * Keeps at most one loading dialog on screen through the static current reference, which
 * showLoadingMessage fills and dismissLoading clears. Callers pair a show with a later dismiss, as
 * the avatar upload does around its network call. A show while current is still showing does
 * nothing, so nested shows never stack.
 */
package avatar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.synonor.im.R;

import util.ToastUtils;

public class LoadingDialog extends Dialog {
    public static LoadingDialog current;
    public String message;
    public TextView messageView;
    public boolean cancelable;

    public LoadingDialog(Context context, boolean cancelable, String message) {
        super(context);
        this.cancelable = cancelable;
        this.message  = message;
        getContext().setTheme(android.R.style.Theme_InputMethod);
        setContentView(R.layout.layout_dialog_loading);

        // messageView is looked up only when a message is given, so it stays null in the plain
        // showLoading case.
        if (!TextUtils.isEmpty(this.message)) {
            messageView = findViewById(R.id.show_message);
            messageView.setText(this.message);
        }

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Dims the screen behind the dialog to the 0.5 dimAmount.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5F;
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static void dismissLoading(Context context) {
        try {
            // If the caller's activity is finishing, the reference is dropped without calling
            // dismiss, and the same applies when the dialog's own context is a finishing activity.
            // Any exception is printed and the reference is still cleared, so the next show can
            // build a fresh dialog.
            if (context instanceof Activity && ((Activity)context).isFinishing()) {
                current = null;
            } else {
                if (current != null && current.isShowing()) {
                    Context temp = current.getContext();
                    if (temp != null && temp instanceof Activity && ((Activity)temp).isFinishing()) {
                        current = null;
                    } else {
                        current.dismiss();
                        current = null;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            current = null;
        }

    }

    public static void showLoading(Context context) {
        showLoadingMessage(context, null, false);
    }

    public static void showLoadingMessage(Context context, String message, boolean cancelable) {
        // A non-Activity context is accepted; an Activity that is finishing gets no dialog.
        if (!(context instanceof Activity) || !((Activity)context).isFinishing()) {
            // A dialog that exists but is hidden is replaced by a new one. A showing dialog is
            // left as it is and keeps its old message.
            if (current == null || !current.isShowing()) {
                current = new LoadingDialog(context, cancelable, message);
                current.show();
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A non-cancelable dialog consumes Back and only shows its message as a toast, so Back
        // does not close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && !this.cancelable) {
            ToastUtils.showToast(message);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
