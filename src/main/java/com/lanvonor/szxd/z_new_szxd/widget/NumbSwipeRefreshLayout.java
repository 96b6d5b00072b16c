/*
 * SwipeRefreshLayout that stops intercepting a gesture whose horizontal travel outweighs its
 * vertical travel, so a horizontally scrolling child keeps it. The down position is recorded on
 * ACTION_DOWN and compared on each ACTION_MOVE; everything else goes to the normal refresh logic.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动时不拦截子布局touch事件的SwipeRefreshLayout
 */
public class NumbSwipeRefreshLayout extends SwipeRefreshLayout {

    // 用于记录ACTION_MOVE的时候坐标
    public int currentX = 0;
    public int currentY = 0;
    // 用于记录ACTION_DOWN的时候坐标
    public int downX = 0;
    public int downY = 0;

    public NumbSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NumbSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                // break 就不用再执行getXY事件和后续判断
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                currentX = (int) event.getX();
                currentY = (int) event.getY();
                int differX = downX - currentX;
                int differY = downY - currentY;
                // E.g. down at (100,100) and move at (160,120): |−60| > |−20|, so false. An equal
                // split or a vertical lead falls through to super, which may start the pull to
                // refresh.
                if (Math.abs(differX) > (Math.abs(differY))) {
                    return false; // 当X轴滑动的像素量大于Y轴滑动的像素量的时候就不要拦截子布局的touch事件
                }
            }

        }
/* 其他呢情况按照原来的机制处理 */
        return super.onInterceptTouchEvent(event);
    }
}
