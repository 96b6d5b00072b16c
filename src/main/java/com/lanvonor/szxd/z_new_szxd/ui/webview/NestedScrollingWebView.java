/*
 * A WebView that reports nested scrolling as always enabled, so it can act as a nested-scrolling
 * child inside a coordinating parent. When a touch starts with the content at the very top, it
 * first scrolls the content down one pixel and then passes the touch on to WebView's normal
 * handling.
 */
package com.lanvonor.szxd.z_new_szxd.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;

public class NestedScrollingWebView extends WebView implements NestedScrollingChild {

    public NestedScrollingWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // On ACTION_DOWN with scrollY at 0 or less, the content moves to y = 1, so the scroll
        // offset is at least one pixel when a gesture begins.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getScrollY() <= 0)
                scrollTo(0, 1);
        }

        return super.onTouchEvent(event);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return true;
    }
}
