/*
 * RecyclerView that by default never intercepts touch events, leaving them to its children. It
 * runs its normal intercept logic, such as starting a scroll, only after setIntercept(true).
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    /**
     * Boxed, so setIntercept(null) makes the next onInterceptTouchEvent throw NullPointerException
     * when it unboxes the value.
     */
    public Boolean intercept = false;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (intercept) {
            return super.onInterceptTouchEvent(e);
        } else {
            return false;
        }
    }

    public void setIntercept(Boolean intercept) {
        this.intercept = intercept;
    }

}
