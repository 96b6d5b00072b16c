package util;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppContext;

/**
 * Short toasts over the application context; an empty message shows nothing.
 */
public final class ToastUtils {

    public static void show(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(AppContext.getResources().getText(resId));
    }

    public static void showLong(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_LONG).show();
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
