/*
 * Scrolls a RecyclerView continuously by posting a task every 16 ms, and each run of that task
 * calls scrollBy with scrollNum pixels on both axes. startPolling and stopPolling set the polling
 * flag and post or remove the task. A touch down pauses the motion, and a touch up, cancel or
 * outside event restarts it while autoResume is set. The task reaches the view only through a weak
 * reference, and it stops re-posting once the view is gone or either flag is false.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * The same task object is posted on every tick, so removeCallbacks in stopPolling can remove
     * whichever post is pending.
     */
    public PollRunnable pollTask = new PollRunnable(this);

    public boolean polling;
    public boolean autoResume;
    /**
     * Pixels moved per tick on each axis; 2 px every 16 ms comes to about 125 px per second.
     */
    public int scrollNum = 2;

    public static boolean isPolling(AutoPollRecyclerView autoPollRecyclerView) {
        return autoPollRecyclerView.polling;
    }

    public static boolean isAutoResume(AutoPollRecyclerView autoPollRecyclerView) {
        return autoPollRecyclerView.autoResume;
    }

    public static int getScrollNum(AutoPollRecyclerView autoPollRecyclerView) {
        return autoPollRecyclerView.scrollNum;
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * start polling
     */
    public void startPolling() {
        // Stopping first removes any pending post, so a restart leaves only one chain of ticks
        // running.
        if (polling) {
            stopPolling();
        }
        // While this stays true, each lifted finger restarts polling through onTouchEvent.
        autoResume = true;
        polling = true;
        postDelayed(pollTask, 16);
    }

    /**
     * stop polling
     */

    public void stopPolling() {
        polling = false;
        removeCallbacks(pollTask);
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event still reaches the base class after this switch, so manual dragging works
        // while polling is paused.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (polling) {
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (autoResume) {
                    startPolling();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public void setScrollNum(int scrollNum) {
        this.scrollNum = scrollNum;
    }

    public class PollRunnable implements Runnable {

        public final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView autoPollRecyclerView) {
            this.viewRef = new WeakReference<>(autoPollRecyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // Both flags are checked again on each tick, so clearing either one ends the chain at
            // the next run even without removeCallbacks.
            if (view != null && isPolling(view) && isAutoResume(view)) {
                view.scrollBy(AutoPollRecyclerView.getScrollNum(AutoPollRecyclerView.this), AutoPollRecyclerView.getScrollNum(AutoPollRecyclerView.this));
                // The task re-posts itself on the view's own task, which keeps a single
                // self-repeating chain.
                view.postDelayed(view.pollTask, 16);
            }
        }
    }
}
