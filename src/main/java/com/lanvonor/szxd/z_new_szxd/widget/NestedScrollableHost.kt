/*
 * Lets a scrollable child inside a ViewPager2 keep the gestures that run along the pager's axis
 * while it can still scroll, and hands them back to the pager once it cannot. Each
 * onInterceptTouchEvent forwards the event to handleInterceptTouchEvent, which finds the nearest
 * ViewPager2 ancestor, records the down point, and on each move toggles
 * requestDisallowInterceptTouchEvent up the parent chain. downX and downY are shared between the
 * down event and later moves, so every move is measured from the last down seen.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrollable child placed inside a ViewPager2 and decides, per touch gesture,
 * whether the parent ViewPager2 may intercept the events.
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Minimum travel in pixels before a move is classified; smaller moves leave the last disallow
     * request in place.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * Only the first child is consulted; with no children every scroll check reports false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    // 查找最近的 ViewPager2 父视图
    private fun getParentViewPager(): ViewPager2? {
        var parent = this.parent
        while (parent != null) {
            if (parent is ViewPager2) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    /**
     * Negates the delta's sign to get a scroll direction: a leftward move (delta -10) gives
     * direction 1, which asks whether the content can scroll further right. Orientation 0 is
     * horizontal and 1 is vertical, matching ViewPager2.
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun handleInterceptTouchEvent(ev: MotionEvent) {
        val pager = getParentViewPager() ?: return
        val orientation = pager.orientation

        // 只有在子视图可以在当前方向滚动时才需要特殊处理
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // 初始请求父视图不要拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Halving the distance along the pager's axis means a move counts as along that
                // axis only when it is more than twice the cross distance. On a horizontal pager,
                // dx 30 and dy 20 give 15 against 20, so the move is treated as cross-axis.
                val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        // 滑动方向与 ViewPager2 不一致，允许父视图拦截事件
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 滑动方向与 ViewPager2 一致，先看子视图能否滚动
                        if (canChildScroll(orientation, if (isHorizontal) dx else dy)) {
                            // 让子视图自己处理滚动
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // 如果子视图也不能滚动了，那么让 ViewPager2 来处理
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // 这里我们总是调用 super 的实现，以确保正常的事件分发流程
        return super.onInterceptTouchEvent(ev)
    }
}
