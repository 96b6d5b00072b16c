// Stand-in for com.yhao.floatwindow.IFloatWindow (yhaolpz FloatWindow, JitPack only): the built floating
// window; show and dismiss only change its shown state.
package com.yhao.floatwindow;

import android.view.View;

public class IFloatWindow {
    private final View view;
    private boolean showing;
    private ResultListener resultListener;

    public interface ResultListener {
        void onResult(boolean backFromWindowFull);
    }

    IFloatWindow(View view) {
        this.view = view;
    }

    /**
     * Only sets the flag in this stub; the view is never shown.
     */
    public void show() {
        showing = true;
    }

    void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }
}
