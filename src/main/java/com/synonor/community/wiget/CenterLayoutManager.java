/*
 * Makes smooth scrolls settle the target item at the middle of the RecyclerView, at a slower pace
 * than the default scroller.
 */
package com.synonor.community.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.common.widget.WrapLayoutManager;

public class CenterLayoutManager extends WrapLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // A fresh scroller is built per call, with its target set before starting; state is not
        // consulted.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 设置中间滚动
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {


        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart,
                                    int boxEnd, int snapPreference) {
            // Returns the gap between box center and view center, ignoring snapPreference. For a
            // box 0..1000 and a view at 100..300, it gives 500 - 200 = 300, the shift that puts
            // the item's center on the list's center.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is about 0.21, so 1000 pixels take roughly
            // 208 ms, four times the library default of 25f / densityDpi.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
