/*
 * Adds a push-up "load more" on top of the base refresh layout. dispatchTouchEvent watches every
 * gesture before the children see it, and starts a load when an upward push ends at the bottom of
 * the list. The loadingMore flag blocks a second load until the caller clears it. Pull-to-refresh
 * is handed to the base class through an adapter listener.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pull-down refresh and push-up load-more for the member and points lists. A push up that ends
 * while the list cannot scroll further down starts a load; setLoadMore(false) ends it.
 */
public class LFSwipeRefreshLayout extends BaseSwipeRefreshLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /**
     * Stored only to be skipped when canChildScrollDown looks for the list among the children.
     */
    public View headerView;
    public View footerView;
    public boolean targetScrollWithLayout;
    public boolean loadingMore;
    /**
     * The y of the last ACTION_DOWN, compared with the ACTION_UP y to measure how far the finger
     * moved up.
     */
    public float pushStartY;
    public OnPushLoadMoreListener pushLoadMoreListener;

    public LFSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderViewBackgroundColor(int color) {
        setProgressBackgroundColorSchemeColor(color);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(final OnPullRefreshListener listener) {
        // Wraps the listener so that only onRefresh is forwarded. A null listener clears the base
        // listener.
        setOnRefreshListener(listener == null ? null : new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        this.pushLoadMoreListener = listener;
    }

    /**
     * The caller passes false once its load has finished, so the next push can trigger another
     * load.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadingMore = loadMore;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Every gesture resets the start point, so distances never span two gestures.
            pushStartY = ev.getY();
        } else if (action == MotionEvent.ACTION_UP && pushLoadMoreListener != null && !loadingMore
                && !isRefreshing() && pushStartY - ev.getY() > touchSlop && !canChildScrollDown()) {
            // The flag is set before the callback, so a load that ends synchronously can clear it
            // inside onLoadMore without being overwritten. It also means a push during a load or a
            // refresh is ignored.
            loadingMore = true;
            pushLoadMoreListener.onLoadMore();
        }
        // The event is always passed on, so the children and the refresh gesture still get every
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    /** The list is the child that is not the refresh spinner. */
    public boolean canChildScrollDown() {
        // Child order decides: the first child that is not the header, the footer or the spinner
        // answers. With no such child the result is false, which counts as being at the bottom.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView && !child.getClass().getName().contains("CircleImageView")) {
                return child.canScrollVertically(1);
            }
        }
        return false;
    }
}
