/*
 * Customizes how an AppBarLayout responds to vertical nested scrolling inside a CoordinatorLayout.
 * It accepts every nested scroll that has a vertical axis and never intercepts touches on the bar
 * itself. In onNestedPreScroll it trims the dy handed to the standard behavior, so that while the
 * scrolling child sits at its top the running total of dy stays between 0 and scrollRange.
 * accumulatedOffset and scrollRange live on the instance and carry over from one gesture to the
 * next. Most other overrides delegate unchanged.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {


    /**
     * Running sum of dy taken while the target's scrollY is 0 or less; onNestedPreScroll keeps it
     * within 0..scrollRange.
     */
    public int accumulatedOffset = 0;
    /**
     * Computed on the first pre-scroll as the target's height plus the bar's height minus the
     * coordinator's height; if that comes out as 0 it is computed again on the next call.
     */
    public int scrollRange = 0;

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarBehavior() {
        super();
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    /**
     * Always returns false, so the bar never claims a touch stream by interception.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Any nested scroll whose axes include vertical is accepted, whatever the scroll type or
        // the child that started it.
        return ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (scrollRange == 0) {
            // Example: a target of 1500 px, a bar of 600 px and a coordinator of 1800 px give 300.
            scrollRange = target.getHeight() + child.getHeight() - coordinatorLayout.getHeight();
        }
        // The offset is only tracked while the target is at its top; otherwise dy goes to the base
        // behavior unchanged.
        if (target.getScrollY() <= 0) {
            accumulatedOffset = accumulatedOffset + dy;
            if (dy > 0 && accumulatedOffset >= scrollRange) {
                // Cuts dy to the part that still fits: with offset 280 and dy 50 the total is 330,
                // so dy becomes 50 + 300 - 330 = 20 and the offset is pinned at 300.
                dy = dy + scrollRange - accumulatedOffset;
                accumulatedOffset = scrollRange;
            }
            if (dy < 0 && accumulatedOffset <= 0) {
                // Once the total falls to 0 or below, the whole upward step is dropped; for
                // example, offset 10 with dy -30 passes dy 0 and resets the offset to 0.
                dy=0;
                accumulatedOffset = 0;
            }
        }

        // The base behavior decides how much of the possibly trimmed dy the bar consumes, and
        // writes that into consumed.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }
}
