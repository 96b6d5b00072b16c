// Stand-in for com.yhao.floatwindow.FloatWindow (yhaolpz FloatWindow, JitPack only): builds the one floating
// window the live screen shows; here it only holds the view and its shown state.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public class FloatWindow {
    private static IFloatWindow window;

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get() {
        return window;
    }

    public static void destroy() {
        if (window != null) {
            window.dismiss();
        }
        window = null;
    }

    public static class B {
        final Context context;
        View view;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * These setters ignore their arguments here, and build() puts no window on screen as
         * FloatWindow does.
         */
        public B setWidth(int screenType, float ratio) {
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            return this;
        }

        public B setX(int screenType, float ratio) {
            return this;
        }

        public B setY(int screenType, float ratio) {
            return this;
        }

        public B setMoveType(int moveType) {
            return this;
        }

        public B setDesktopShow(boolean show) {
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        public void build() {
            window = new IFloatWindow(view);
        }
    }
}
