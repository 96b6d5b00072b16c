/*
 * Keeps a sideways drag inside this refresh layout from being taken as a pull to refresh. It
 * records where each gesture starts. Once a move runs farther across than the touch slop and
 * farther across than down, it declines to intercept for the rest of that gesture, so children get
 * the events. All other events go through SwipeRefreshLayout's own interception.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 自定义SwipeRefreshLayout
 */
public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    public final int touchSlop; //防止水平滑动误触发下拉刷新

    public float downY;

    public float downX;

    public boolean isHorizontalMove;

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration t = ViewConfiguration.get(context);
        // The system's scaled distance a finger must move before the motion counts as a drag.
        touchSlop = t.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isHorizontalMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays so until up, cancel, or a new down
                // resets the flag.
                if (isHorizontalMove) return false;
                float y2 = ev.getY();
                float x2 = ev.getX();
                // Here y is the horizontal distance and y1 the vertical one. For example, a move
                // 30px across and 10px down with a slop of 24 counts as horizontal.
                float y = Math.abs(x2 - downX);
                float y1 = Math.abs(y2 - downY);
                if (y > touchSlop && y > y1) {
                    isHorizontalMove = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isHorizontalMove = false;
                break;
            default:
        }
        return super.onInterceptTouchEvent(ev);
    }

}
