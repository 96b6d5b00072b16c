/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and watches an activity's
 * layout to tell when the keyboard opens or closes. The many show and hide names pass through to
 * showKeyboard and the two hideKeyboard methods. detectKeyboard records the last state it saw in a
 * static flag that isKeyboardShowing reads. That flag is shared by every activity the detection is
 * attached to.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, for an activity (its focused view) or for one view.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // A view that cannot take focus ignores requestFocus, and the input method attaches only
        // to a focused view, so focusability is set first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = manager(view.getContext());
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not made directly by the user.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = manager(view.getContext());
        if (imm != null) {
            // Hiding works through the window token, so any view in the keyboard's window will do,
            // while a detached view has no token and hides nothing.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // With nothing focused, the decor view stands in, since it shares the activity's window
        // token.
        View view = activity.getCurrentFocus();
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardFrom(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * The last state seen by detectKeyboard, which stays false until a listener sees the keyboard
     * open.
     */
    private static boolean keyboardShowing;

    public interface OnKeyboardEventListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    public static void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = manager(view.getContext());
        if (imm != null) {
            // Toggles the keyboard for whichever view has input focus, and the view passed in only
            // supplies a context.
            imm.toggleSoftInput(0, 0);
        }
    }

    public static boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public static void updateSoftInputMethod(Activity activity, int softInputMode) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(softInputMode);
        }
    }

    /** Reports the keyboard opening (with its height) and closing, from the window's visible frame. */
    public static void detectKeyboard(Activity activity, OnKeyboardEventListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                // The part of the root's height that the visible frame does not cover, which is
                // where the keyboard sits.
                int height = root.getRootView().getHeight() - frame.bottom;
                // Anything over a quarter of the root counts as the keyboard, so smaller insets
                // such as a navigation bar do not. Example: a root of 2400 with frame bottom 1500
                // leaves 900, which is over 600, so the keyboard opened at 900. Frame bottom 2300
                // leaves 100 and counts as closed.
                boolean showing = height > root.getRootView().getHeight() / 4;
                // Global layouts fire often, so the listener is called only when the state flips.
                if (showing != keyboardShowing) {
                    keyboardShowing = showing;
                    if (showing) {
                        listener.onSoftKeyboardOpened(height);
                    } else {
                        listener.onSoftKeyboardClosed();
                    }
                }
            }
        });
    }

    private static InputMethodManager manager(Context context) {
        // Can return null, which every caller checks.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
