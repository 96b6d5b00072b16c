/*
 * Gives a FrameLayout the two standard constructors, and nests a RecyclerView touch-listener type
 * that keeps the default do-nothing handling and does not use the context its constructor
 * receives.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项容器，左滑露出删除按钮
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class OnSwipeItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {

        public OnSwipeItemTouchListener(Context context) {
        }
    }
}
