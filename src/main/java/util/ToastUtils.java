/*
 * Every public method ends in showOnMain, which moves to the main looper when needed and then
 * shows a toast over the application context. Only show and showLong filter out empty text. The
 * many aliases, such as showError and showWarning, all give the same short toast.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppContext;

/**
 * Short toasts over the application context; an empty message shows nothing. A call from a
 * background thread shows its toast on the main thread.
 */
public final class ToastUtils {

    private static void showOnMain(CharSequence message, int duration) {
        // Called from a background thread, the method posts itself to the main looper and returns;
        // on the main thread the second pass fails this check and shows the toast.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showOnMain(message, duration));
            return;
        }
        Toast.makeText(AppContext.getContext(), message, duration).show();
    }

    public static void show(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showOnMain(message, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The resource text then passes the same empty check as any other message.
        show(AppContext.getResources().getText(resId));
    }

    public static void showLong(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showOnMain(message, Toast.LENGTH_LONG);
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showError(CharSequence message) {
        show(message);
    }

    public static void showWarning(CharSequence message) {
        show(message);
    }

    public static void showMessage(CharSequence message) {
        show(message);
    }

    public static void showErrorMessage(CharSequence message) {
        show(message);
    }

    public static void showShort(CharSequence message) {
        show(message);
    }
}
